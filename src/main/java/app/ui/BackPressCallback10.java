/*
 * Handles Back for the first-login screens. It chooses an action by the fragment in
 * R.id.layout_first_login and otherwise hands the press on.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;

class BackPressCallback10 extends OnBackPressedCallback {
    final ErrorActivity host;

    BackPressCallback10(final ErrorActivity this$0, boolean enabled) {
        super(enabled);
        host = this$0;
    }

    @Override
    public void handleOnBackPressed() {
        Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.layout_first_login);
        if (fragment instanceof SecurityTipsFragment) {
            ErrorActivity.accessRestartToWelcome(host);
        } else if (fragment instanceof ChangePasswordFragment && ErrorActivity.accessMode(host) != null && ErrorActivity.accessMode(host).equals(ChangeReason.CHANGE_PASSWORD)) {
            ErrorActivity.accessShowSecurityTips(host);
        } else if (fragment instanceof PatternLockSettingFragment) {
            ErrorActivity.accessShowLeaveDialog(host);
        } else if (fragment instanceof QuickLoginSuccessFragment) {
            host.reset();
        } else {
            // Disabling first stops the dispatcher from calling this callback again, so the press
            // reaches the next enabled callback or the default handling.
            setEnabled(false);
            host.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
