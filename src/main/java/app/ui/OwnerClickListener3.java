/*
 * Handles a view click in order: TaskLeaseRegistry.runExpiredTasks, then
 * IntegrityChecker.reportIfTampered, then KhqrPopup.onQrClick with the popup and the clicked view.
 * Any exception, checked or not, propagates unchecked and skips the later steps.
 */
package app.ui;

import android.view.View;

/**
 * Forwards clicks to the popup's QR click handler.
 */
public final class OwnerClickListener3 implements View.OnClickListener {
    public final KhqrPopup owner;

    public OwnerClickListener3(KhqrPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            KhqrPopup.onQrClick(owner, it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
