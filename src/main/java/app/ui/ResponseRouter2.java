/*
 * Chooses the next Observable for an encrypted API response from its header code, for use in
 * RxJava operators that take a Function. Codes 2910, 2180 and 2181 go to transfer, top-up and
 * payment submission; every other code goes to bill payment. The presenter's model performs the
 * request.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ResponseRouter2 implements Function<EncryptedApiResponse, ObservableSource<Object>> {
    final FavoritePresenter owner;
    ResponseRouter2(final FavoritePresenter owner) {
        this.owner = owner;
    }
    @Override
    public ObservableSource<Object> apply(
            EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        {
            // The header code is read again for each comparison, so getHeader must return the same
            // code on every call for the branches to agree.
            if (baseAPIEncryptedReturnedData.getHeader()
                    .getCode() == 2910) {
                return owner.model.submitTransfer(
                        baseAPIEncryptedReturnedData);
            } else if (baseAPIEncryptedReturnedData.getHeader()
                    .getCode() == 2180) {
                return owner.model.submitTopUp(
                        baseAPIEncryptedReturnedData);
            } else if (baseAPIEncryptedReturnedData.getHeader()
                    .getCode() == 2181) {
                return owner.model.submitPayment(
                        baseAPIEncryptedReturnedData);
            } else {
                // Fallback for all other codes, including unknown ones, so every response produces
                // a request.
                return owner.model.submitBillPayment(
                        baseAPIEncryptedReturnedData);
            }
        }
    }
}
