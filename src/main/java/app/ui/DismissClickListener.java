/*
 * Dialog button listener that runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then dismisses the owning AccountSelectDialog. The which
 * argument is ignored, so every button it is attached to dismisses; any Throwable is rethrown
 * unchecked.
 */
package app.ui;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AccountSelectDialog dialogOwner;

    DismissClickListener(final AccountSelectDialog outer) {
        dialogOwner = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            dialogOwner.dismiss();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
