/*
 * Before each click, runs TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered,
 * then passes the click to RepayLoanFragment.handleFirstClick with the stored fragment. Any
 * throwable is rethrown unchanged through sneakyThrow, without being wrapped.
 */
package app.ui;

import android.view.View;

public final class OnClickDelegate2 implements View.OnClickListener{
    public final RepayLoanFragment handler;
    public OnClickDelegate2(RepayLoanFragment handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks(); IntegrityChecker.reportIfTampered(); app.ui.RepayLoanFragment.handleFirstClick( handler, view ) ;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
