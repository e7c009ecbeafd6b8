/*
 * Click listener that runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then closes the host TextRecognitionActivity through
 * closeFromView with the clicked view; any Throwable is rethrown unchecked by sneakyThrow, whose
 * cast is erased at runtime.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final TextRecognitionActivity host;

    public ButtonClickListener(TextRecognitionActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            TextRecognitionActivity.closeFromView(this.host, view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
