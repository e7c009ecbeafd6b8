package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

/** Once the default-account notice is closed, the login goes on to the home screen. */
class DefaultAccountDialogObserver implements Consumer<Boolean> {
    final LoginActivity activity;

    DefaultAccountDialogObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean confirmed) {
        activity.gotoMainScreenFromIntent();
    }
}
