/*
 * Dialog button listener that runs two checks and then passes the emitter, content binding, dialog
 * and button index to ChoiceDialogHelper.handleConfirm.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class SettlementDialogClickListener implements DialogInterface.OnClickListener {
    public final ObservableEmitter emitter;
    public final DialogBakongSettlementContentBinding callback;

    public SettlementDialogClickListener(ObservableEmitter emitter, DialogBakongSettlementContentBinding callback) {
        this.emitter = emitter;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // Order matters: expired tasks run first, then the tamper report. If either throws,
            // handleConfirm is never reached and the emitter gets nothing from this click.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ChoiceDialogHelper.handleConfirm(emitter, callback, dialogInterface, i);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Rethrows any throwable unwrapped, relying on generic type erasure to bypass
     * checked-exception rules.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
