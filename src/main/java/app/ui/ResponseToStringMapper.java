/*
 * An Rx mapping function that turns each EncryptedApiResponse into its payload string; the
 * QrPresenter reference is stored but not used here.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class ResponseToStringMapper implements Function<EncryptedApiResponse, String> {
    final QrPresenter owner;

    ResponseToStringMapper(final QrPresenter owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        return baseAPIEncryptedReturnedData.getPayload();
    }
}
