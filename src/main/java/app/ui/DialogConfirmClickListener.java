/*
 * Handles a dialog button click. It calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the dialog and button index to
 * DialogHelper.onCancelClicked. Any throwable is rethrown as it is.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            DialogHelper.onCancelClicked(dialogInterface, i);
        } catch (final Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast is erased at runtime, so a checked exception escapes without being wrapped; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
