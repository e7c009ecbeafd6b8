/*
 * Handles clicks on one adapter row at a fixed position: each click runs expired tasks and the
 * tamper report, then forwards to AccountBalanceAdapter.onItemClick.
 */
package app.ui;

import android.view.View;

public final class ClickHandler6 implements View.OnClickListener{
    public final AccountBalanceAdapter owner;
    public final int position;

    public ClickHandler6(final AccountBalanceAdapter owner, final int position){
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v){
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            AccountBalanceAdapter.onItemClick(owner, position, v);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unchecked generic cast lets checked throwables escape onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable destructor) throws T {
        throw (T) destructor;
    }
}
