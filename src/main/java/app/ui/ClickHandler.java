/*
 * Click listener that calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes its owner WithdrawConfirmFragment and the clicked
 * view to performSubmitWithdraw.
 */
package app.ui;

public final class ClickHandler implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        WithdrawConfirmFragment.performSubmitWithdraw(this.owner, view);

    }

    private final WithdrawConfirmFragment owner;

    public ClickHandler(WithdrawConfirmFragment owner) {
        this.owner = owner;
    }
}
