/*
 * Runs the TaskLeaseRegistry and IntegrityChecker calls, then starts the activity's camera
 * permission check when the view is clicked.
 */
package app.ui;

import android.view.View;

class ActionClickListener12 implements View.OnClickListener {
    final CreditCardActivity activity;

    ActionClickListener12(final CreditCardActivity creditCardActivity) {
        this.activity = creditCardActivity;
    }

    @Override
    public void onClick(final View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            CreditCardActivity.startCameraPermissionCheck(this.activity);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * T is inferred as RuntimeException, so checked throwables pass without a throws clause, and
     * erasure throws the original object unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
