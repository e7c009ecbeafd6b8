package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

/** Once a login error is acknowledged, the account login form is shown again. */
class LoginErrorDialogObserver implements Consumer<Boolean> {
    final LoginActivity activity;

    LoginErrorDialogObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean confirmed) {
        activity.gotoLoginFragment();
    }
}
