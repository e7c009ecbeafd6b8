/*
 * Each click first runs TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered,
 * in that order, and then hands the clicked view to the fragment's invokeLoadAtms.
 */
package app.ui;

import ui.BranchListFragment;

import android.view.View;

public final class ButtonClickListener8 implements View.OnClickListener {
    public final BranchListFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Anything these three calls throw, checked or not, leaves through rethrow unchanged, so
        // onClick needs no throws clause.
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            BranchListFragment.invokeLoadAtms(this.fragment, view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ButtonClickListener8(BranchListFragment branchListFragment) {
        this.fragment = branchListFragment;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
