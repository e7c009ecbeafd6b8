/*
 * Click listener that calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes its owner fragment and the clicked view to
 * invokeOnCopyClick.
 */
package app.ui;

public final class ActionClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        BakongTransferResultFragment.invokeOnCopyClick(this.owner, view);

    }

    private final BakongTransferResultFragment owner;

    public ActionClickListener(BakongTransferResultFragment owner) {
        this.owner = owner;
    }
}
