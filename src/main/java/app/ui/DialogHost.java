package app.ui;

import android.content.Context;

import android.app.AlertDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** A message dialog whose button runs InvokeOnClickListener's call, then emits true. */
class DialogHost implements ObservableOnSubscribe<Boolean> {
    final Context context;
    final String message;
    final String buttonText;

    DialogHost(Context context, String message, String buttonText) {
        this.context = context;
        this.message = message;
        this.buttonText = buttonText;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(buttonText, new InvokeOnClickListener(this, emitter)).create();
        emitter.setCancellable(dialog::dismiss);
        dialog.show();
    }
}
