/*
 * Serves as an RxJava mapping step: for each Boolean it runs the login presenter's init and then
 * returns the model's encryption of the stored code as the next observable.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class CodeEncryptor implements Function<Boolean, ObservableSource<String>> {

    final LoginPresenter owner;
    final String inputCode;

    CodeEncryptor(final LoginPresenter presenter, final String code) {
        this.owner = presenter;
        this.inputCode = code;
    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        // invokeInit runs before encrypt on every emission, and the Boolean's value is never read.
        LoginPresenter.invokeInit(owner);
        // getBytes with no charset uses the platform default, which on Android is UTF-8.
        return owner.model.encrypt(inputCode.getBytes());
    }
}
