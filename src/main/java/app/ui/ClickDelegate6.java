/*
 * Click listener that holds a HomeLoanFragment and forwards each click to the static
 * HomeLoanFragment.onClick, after two preliminary calls.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate6 implements View.OnClickListener
{
    public final HomeLoanFragment target;
    
    public ClickDelegate6(final HomeLoanFragment target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        try {
            // Both calls run before the fragment sees the click. If either one throws, the click
            // is not forwarded, and the throwable is rethrown as it is.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            HomeLoanFragment.onClick(target, view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
