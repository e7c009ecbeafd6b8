/*
 * Click handler that calls TaskLeaseRegistry.runExpiredTasks and then
 * IntegrityChecker.reportIfTampered, and only after both passes the stored fragment and the
 * clicked view to ForgotPasswordFragment.onHomeClicked.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener14 implements View.OnClickListener {
    public final ForgotPasswordFragment target;

    public ButtonClickListener14(ForgotPasswordFragment forgotPasswordFragment) {
        this.target = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        ForgotPasswordFragment.onHomeClicked(target, view);
    }
}
