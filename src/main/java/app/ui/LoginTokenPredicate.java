package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class LoginTokenPredicate implements Predicate<LoginTokenData> {
    final LoginPresenter owner;

    LoginTokenPredicate(final LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(LoginTokenData loginTokenData) throws Exception {
        if (loginTokenData.hasError()) {
            owner.view2.openHistory();
            owner.view2.hideProgressbar();
        }
        // Only data without an error passes
        boolean hasError = loginTokenData.hasError();
        return !hasError;
    }
}
