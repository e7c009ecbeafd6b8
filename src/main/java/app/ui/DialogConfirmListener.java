/*
 * Turns a dialog button press into an emission of true on the captured RxJava emitter.
 * TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered run first. The button
 * pressed is not checked.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final ObservableEmitter emitter;

    DialogConfirmListener(final ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        this.emitter.onNext(true);
    }
}
