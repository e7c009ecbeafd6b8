/*
 * Observable source that builds and shows a new AlertDialog from the stored settings on each
 * subscription. It passes the emitter to DialogHelper, so the dialog it builds can deliver strings
 * to the subscriber. It then registers a DialogCancelListener2 that wraps that dialog as the
 * emitter's cancellable, so disposing the subscription invokes that listener.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class DialogSubscriber implements ObservableOnSubscribe<String> {
    final Context context;
    final String title;
    final String message;
    final String defaultContent;
    final int maxLength;
    final ViewGroup viewGroup;
    final String positiveButton;
    final String nativeButton;

    DialogSubscriber(final Context context, final String title, final String message, final String defaultContent, final int maxLength, final ViewGroup viewGroup, final String positiveButton, final String nativeButton) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.defaultContent = defaultContent;
        this.maxLength = maxLength;
        this.viewGroup = viewGroup;
        this.positiveButton = positiveButton;
        this.nativeButton = nativeButton;
    }

    /**
     * The dialog is created, then its cancellable is registered, and only then is it shown. So
     * disposal is covered from the moment the dialog becomes visible. Subscribing twice produces
     * two separate dialogs.
     */
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        final AlertDialog dialog = DialogHelper.buildFullDialog(context, title, message, defaultContent, maxLength, viewGroup, emitter, positiveButton, nativeButton).create();
        emitter.setCancellable(new DialogCancelListener2(this, dialog));
        dialog.show();
    }
}
