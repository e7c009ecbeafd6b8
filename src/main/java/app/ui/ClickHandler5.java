/*
 * Click listener for HomeActivity. It runs expired leased tasks, reports the integrity check, then
 * opens the statement filter, rethrowing any throwable unchecked.
 */
package app.ui;

import android.view.View;

class ClickHandler5 implements View.OnClickListener {
    final HomeActivity outer;

    ClickHandler5(final HomeActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(final View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            outer.openStatementFilter();
        } catch (Throwable throwable) {
            // The original throwable propagates unchanged out of onClick, so a failure in an
            // earlier step stops the statement filter from opening.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
