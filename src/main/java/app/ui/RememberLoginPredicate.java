/*
 * Rx filter for login tokens. When a token reports login complete, it saves the remember choice
 * and the login info, then calls the view's showError and hides the progress bar. It lets through
 * only tokens whose login is not yet complete.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class RememberLoginPredicate implements Predicate<LoginTokenData> {
    final LoginPresenter owner;
    final boolean isRemember;

    RememberLoginPredicate(final LoginPresenter owner, final boolean isRemember) {
        this.owner = owner;
        this.isRemember=isRemember;
    }
    @Override
    public boolean test(LoginTokenData loginTokenData) throws Exception {
        if (loginTokenData.isLoginComplete()) {
            this.owner.model.setRemember(this.isRemember);
            this.owner.model.saveLoginInfo(this.owner.inputText, LoginPresenter.getConfirmText(this.owner));
            this.owner.view2.showError();
            this.owner.view2.hideProgressbar();
        }
        // Completed logins return false and are dropped from the stream after the side effects
        // above.
        return !loginTokenData.isLoginComplete();
    }
}
