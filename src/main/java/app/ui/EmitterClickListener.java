/*
 * Handles a click by running TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passing the emitter, the dialog and the clicked view to
 * KhrLaterNoticeDialog.handleConfirmClick. Any throwable is rethrown unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class EmitterClickListener  implements android.view.View.OnClickListener {
    public final ObservableEmitter emitter;

    public final app.ui.KhrLaterNoticeDialog handler;

    public EmitterClickListener(ObservableEmitter emitter, app.ui.KhrLaterNoticeDialog handler) {
        super();
        this.emitter = emitter;
        this.handler = handler;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            // These two calls run before the handler on every click.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            KhrLaterNoticeDialog.handleConfirmClick(emitter, handler, view);
        } catch (Throwable t) {
            // sneakyThrow itself throws. The throw keyword here only gives the expression a place
            // to go.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unwrapped, even if it is a
        // checked exception.
        throw (T) thrown;
    }
}
