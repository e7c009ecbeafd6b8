package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

/** Ends the date picker's stream when the picker is cancelled. */
class CancelEmitterListener implements DialogInterface.OnCancelListener {
    final DatePickerSubscriber3 owner;
    final ObservableEmitter emitter;

    CancelEmitterListener(final DatePickerSubscriber3 owner, final ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        emitter.onComplete();
    }
}
