/*
 * Side step in a login chain: when the remember flag is set it saves the presenter's input text
 * with its confirm text through the model, otherwise clears stored credentials, and in both cases
 * returns the token data unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

/** Saves or clears the remembered credentials, then passes the token through. */
class LoginTokenSaver implements Function<LoginTokenData, LoginTokenData> {
    final LoginPresenter owner;
    final boolean rememberLogin;

    LoginTokenSaver(
            LoginPresenter owner,
            boolean rememberLogin
    ) {
        this.owner = owner;
        this.rememberLogin = rememberLogin;
    }

    @Override
    public LoginTokenData apply(LoginTokenData loginTokenData) throws Exception {
        if (rememberLogin) {
            owner.model.saveCredentials(owner.inputText, LoginPresenter.getConfirmText(owner));
        } else {
            owner.model.clearCredentials();
        }

        return loginTokenData;
    }
}
