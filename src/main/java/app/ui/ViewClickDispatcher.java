/*
 * On click, runs TaskLeaseRegistry.runExpiredTasks, then IntegrityChecker.reportIfTampered, then
 * passes the view to RepayLoanFragment.handleSecondClick with the fragment given at construction.
 * Any throwable is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final RepayLoanFragment handler;

    public ViewClickDispatcher(RepayLoanFragment handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            RepayLoanFragment.handleSecondClick(handler, view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
