/*
 * RxJava mapper that ignores its Boolean input and replaces it with the QR code text stream the
 * owner's model fetches for the owner's account.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class BooleanSourceMapper implements Function<Boolean, ObservableSource<String>> {

    final QrPresenter owner;

    BooleanSourceMapper(final QrPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        // The owner's fields are read when apply runs, so the current account is used.
        return owner.model.fetchQrCodeText(owner.account);
    }
}
