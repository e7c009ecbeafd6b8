/*
 * Click handler that runs TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered,
 * then passes the clicked view to FilterFragment.onSecondSectionClick for its owning fragment.
 */
package app.ui;

import android.view.View;

public final  class SecondSectionClickListener implements View.OnClickListener {
    public final  FilterFragment owner;

    public SecondSectionClickListener(FilterFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        FilterFragment.onSecondSectionClick(this.owner, view);
    }
}
