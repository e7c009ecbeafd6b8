/*
 * Handles a click by running expired tasks and an integrity check, then passing the view to the
 * fragment's submit handler.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener3 implements View.OnClickListener {
    public final BakongQrCodeFragment handler;

    public ViewClickListener3(BakongQrCodeFragment handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Both checks run before the submit handler, so any exception they throw stops the
            // submit.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            BakongQrCodeFragment.onSubmitClick(this.handler, view);
        } catch (Throwable thrown) {
            // Any exception from these calls, checked or not, is thrown on unchanged, since
            // onClick cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
