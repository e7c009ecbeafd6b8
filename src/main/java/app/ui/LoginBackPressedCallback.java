package app.ui;

import androidx.activity.OnBackPressedCallback;

/** Back on the login screen leaves for the welcome screen, as the toolbar's back button does. */
class LoginBackPressedCallback extends OnBackPressedCallback {
    final LoginActivity activity;

    LoginBackPressedCallback(LoginActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.redirectToPreWelcomeScreenActivity();
    }
}
