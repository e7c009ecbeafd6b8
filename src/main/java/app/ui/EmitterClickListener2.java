/*
 * Click listener that holds a MinimumAmountDialog, an RxJava ObservableEmitter and a
 * ConfirmDialogBinding captured at creation. On a click it runs TaskLeaseRegistry.runExpiredTasks,
 * then IntegrityChecker.reportIfTampered, then passes all three with the clicked view to
 * MinimumAmountDialog.onConfirmClicked. Throwables escape unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class EmitterClickListener2 implements View.OnClickListener {
    public final MinimumAmountDialog owner;
    /**
     * A raw type, so the item type the confirm handler emits is not checked at compile time.
     */
    public final ObservableEmitter emitter;
    public final ConfirmDialogBinding payload;

    public EmitterClickListener2(MinimumAmountDialog owner, ObservableEmitter emitter, ConfirmDialogBinding payload) {
        this.owner = owner;
        this.emitter = emitter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            MinimumAmountDialog.onConfirmClicked(this.owner, this.emitter, this.payload, v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
