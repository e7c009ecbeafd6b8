/*
 * Click handler that runs two shared hooks, then passes its RecordListFragment and the clicked
 * view to the fragment's static onClearClick.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener10 implements View.OnClickListener {
    public final RecordListFragment owner;

    public ViewClickListener10(RecordListFragment recordListFragment) {
        this.owner = recordListFragment;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        RecordListFragment.onClearClick(this.owner, view);
    }
}
