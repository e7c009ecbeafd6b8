/*
 * RxJava function that ignores its Boolean input and returns owner.model.encryptPassword for the
 * secret captured at construction, so every call works on that same secret.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class SecretTokenFunction implements Function<Boolean, ObservableSource<String>> {
    final TransferPresenter owner;
    final String secret;

    SecretTokenFunction(final TransferPresenter owner, final String secret) {
        this.owner = owner;
        this.secret = secret;
    }

    @Override
    public ObservableSource<String> apply(Boolean allow) throws Exception {
        return owner.model.encryptPassword(secret);
    }
}
