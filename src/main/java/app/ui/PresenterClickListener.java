/*
 * Click listener that runs two static checks and then hands the click to KhqrPopup.
 */
package app.ui;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {

    public final KhqrPopup presenter;

    public PresenterClickListener(KhqrPopup presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Both static calls run before the popup handles the click; any throwable they or the
            // handler raise is rethrown unchecked.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            KhqrPopup.onViewClicked(this.presenter, view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
