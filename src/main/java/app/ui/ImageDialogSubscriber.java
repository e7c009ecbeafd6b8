package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** A message dialog with a picture; its button emits true. */
class ImageDialogSubscriber implements ObservableOnSubscribe<Boolean> {
    final Context context;
    final String title;
    final String message;
    final int imageResource;

    ImageDialogSubscriber(final Context context, final String title, final String message, final int imageResource) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.imageResource = imageResource;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> emitter) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setIcon(imageResource)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .create();
        emitter.setCancellable(dialog::dismiss);
        dialog.show();
    }
}
