/*
 * Wraps an Android alert dialog as an RxJava Observable of Boolean. Each subscription builds a new
 * dialog from the stored texts, hands the emitter to DialogHelper so the dialog can emit, and
 * shows the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class AlertDialogOnSubscribe implements ObservableOnSubscribe<Boolean> {

  final Context context;
  final String title;
  final String message;
  final String positiveButtonText;
  final String negativeButtonText;

  AlertDialogOnSubscribe(final Context context, final String title,
      final String message, final String positiveButtonText, final String negativeButtonText) {
    this.context = context;
    this.title = title;
    this.message = message;
    this.positiveButtonText = positiveButtonText;
    this.negativeButtonText = negativeButtonText;
  }

  @Override public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
    AlertDialog dialog =
        DialogHelper.buildEditDialog(context, title, message, e,
            positiveButtonText, negativeButtonText).create();
    // The handler is registered before show(), so disposing the subscription already has a handler
    // bound to this dialog once it is on screen.
    e.setCancellable(new DialogCancelHandler(this, dialog));
    dialog.show();
  }
}
