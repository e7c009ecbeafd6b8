/*
 * Click handler that runs two static calls in order and then passes the dialog, emitter and
 * clicked view to MinimumAmountDialog.onCancelClicked; any throwable from these steps leaves
 * onClick unchecked through rethrow.
 */
package app.ui;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class ClickEmitterListener implements View.OnClickListener {
    public final MinimumAmountDialog dialog;
    public final ObservableEmitter emitter;

    public ClickEmitterListener(MinimumAmountDialog minimumAmountDialog, ObservableEmitter observableEmitter) {
        this.dialog = minimumAmountDialog;
        this.emitter = observableEmitter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            // Reached only if both calls above return normally, so a throw from either one skips
            // the cancel handling.
            MinimumAmountDialog.onCancelClicked(this.dialog, this.emitter, view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
