/*
 * Click handler that first calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the clicked view to closeScreen on the held
 * FragmentHostActivity.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener10 implements View.OnClickListener {
    public final FragmentHostActivity fragmentHostActivity;

    public ButtonClickListener10(FragmentHostActivity fragmentHostActivity) {
        this.fragmentHostActivity = fragmentHostActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        this.fragmentHostActivity.closeScreen(view);
    }
}
