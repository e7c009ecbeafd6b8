/*
 * Ignores the incoming Boolean and returns the observable from owner.model.checkPin, called with 1
 * and the text held by encrypt. The same encrypt value is reused on every apply call.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class EncryptedRequestSwitch implements Function<Boolean, ObservableSource<String>> {
    final PinPresenter owner;
    final IntegerSequence encrypt;

    EncryptedRequestSwitch(final PinPresenter owner, final IntegerSequence encrypt) {
        super();

        this.owner = owner;
        this.encrypt = encrypt;
    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        return owner.model.checkPin(1, encrypt.text);
    }
}
