/*
 * Maps an encrypted API response to its data payload string for the next step of a stream.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class EncryptedDataMapper implements Function<EncryptedApiResponse, String> {

    final TransferPresenter owner;

    EncryptedDataMapper(TransferPresenter owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        return baseAPIEncryptedReturnedData.getData();
    }
}
