/*
 * On each click, runs TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered,
 * then passes the emitter, dialog and button index to ChoiceDialogHelper.handleCancel.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final ObservableEmitter emitter;

    public DialogClickListener5(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ChoiceDialogHelper.handleCancel(this.emitter, dialog, i);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave onClick unwrapped,
     * even though onClick declares no exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
