package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Shows an alert dialog built from the stored context, title and message each time an observer
 * subscribes to an Observable made from this source. Both the positive button's listener and the
 * cancel handler get this instance, so they can reach the same context and text.
 */
class ConfirmDialogOnSubscribe implements ObservableOnSubscribe<Boolean> {

    final String title;
    final String message;
    final Context context;

    ConfirmDialogOnSubscribe(final Context context, final String title, final String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {

        final AlertDialog alertDialog = new AlertDialog
                .Builder(context) //设置对话框内容
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("", new ReflectiveDialogClickListener2(this)).create();

        // Registered before show(), so disposing the subscription from here on runs the handler.
        emitter.setCancellable(new CancelHandler(this));

        alertDialog.show();
    }
}
