/*
 * Confirm-button handler for the statement filter: it runs two static checks, marks the host
 * activity's filter view model as applied, and then calls the fragment's apply logic.
 */
package app.ui;

import android.view.View;

class ConfirmClickListener3 implements View.OnClickListener {

    final StatementFilterFragment outer;

    ConfirmClickListener3(final StatementFilterFragment outer) {
        this.outer = outer;
    }

    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ((HomeActivity) this.outer.getActivity()).getFilterViewModel().setFilterApplied(true);
            StatementFilterFragment.onApplyClicked(this.outer);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
