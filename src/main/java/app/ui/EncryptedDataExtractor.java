/*
 * Maps an EncryptedApiResponse to the string its getEncryptedData returns, as an RxJava Function
 * step that a stream can apply to each response.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

/**
 *
 * Gets the encrypted part of the response
 */
 class EncryptedDataExtractor implements Function<EncryptedApiResponse,String> {
    final PinPresenter biometricsMapper;

    EncryptedDataExtractor(PinPresenter presenter) {
        this.biometricsMapper = presenter;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        return baseAPIEncryptedReturnedData.getEncryptedData();
    }

}
