/*
 * Shows a confirmation dialog each time an observer subscribes, handing the emitter to
 * DialogHelper.buildEditDialog together with an empty title and the stored message and button
 * texts.
 */
package app.ui;

import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Displays a confirmation dialog and publishes the result of the dialog. */
class ConfirmDialogSubscriber implements ObservableOnSubscribe<Boolean> {

    final Context context;
    final String message;
    final String positiveText;
    final String negativeText;

    ConfirmDialogSubscriber(final Context context, final String message,
                            final String positiveText, final String negativeText) {
        this.context = context;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
        // The dialog is built and shown directly inside subscribe, so subscription must happen on
        // a thread that may show Android dialogs. Both buttons are set again with listeners that
        // receive this subscriber.
        DialogHelper.buildEditDialog(context,
                        "", message, emitter, positiveText, negativeText)
                .setPositiveButton(positiveText, new OpenSettingsDialogListener(this))
                .setNegativeButton(negativeText, new DialogClickListener3(this))
                .create()
                .show();
    }
}
