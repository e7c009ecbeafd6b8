/*
 * Turns a confirmation dialog into an RxJava source: each subscription builds a new dialog from
 * the stored context and texts, shows it at once, and hands the dialog helper the emitter for the
 * Boolean result.
 */
package app.ui;

import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Builds and shows a dialog when subscribed; the emitter is handed to the dialog builder.
 */
class DialogObservable implements ObservableOnSubscribe<Boolean> {

    final String title;
    final String message;
    final String buttonText;
    final Context context;

    DialogObservable(final Context context, final String title, final String message, final String buttonText) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
        DialogHelper.buildConfirmDialog(context, title, message, emitter, buttonText).create().show();
    }
}
