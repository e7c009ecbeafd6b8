/*
 * Handles a click by running TaskLeaseRegistry.runExpiredTasks, then
 * IntegrityChecker.reportIfTampered, then ForgotPasswordFragment.onLoginClicked for the held
 * fragment; if an earlier step throws, the later ones are skipped.
 */
package app.ui;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final  ForgotPasswordFragment target;

    public ClickHandler2( ForgotPasswordFragment forgotPasswordFragment) {
        target = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ForgotPasswordFragment.onLoginClicked(target, view);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * The erased generic cast rethrows any throwable, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
