package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;

class BackPressCallback10 extends OnBackPressedCallback {
    final FirstLoginActivity2 host;

    BackPressCallback10(final FirstLoginActivity2 this$0, boolean enabled) {
        super(enabled);
        host = this$0;
    }

    @Override
    public void handleOnBackPressed() {
        Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.layout_first_login);
        if (fragment instanceof SecurityTipsFragment) {
            FirstLoginActivity2.callRestartToWelcome(host);
        } else if (fragment instanceof ChangePasswordFragment && FirstLoginActivity2.getMode(host) != null && FirstLoginActivity2.getMode(host).equals(ChangeReason.CHANGE_PASSWORD)) {
            FirstLoginActivity2.callShowSecurityTips(host);
        } else if (fragment instanceof PatternLockSettingFragment) {
            FirstLoginActivity2.callShowLeaveDialog(host);
        } else if (fragment instanceof QuickLoginSuccessFragment) {
            host.reset();
        } else {
            setEnabled(false);
            host.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
