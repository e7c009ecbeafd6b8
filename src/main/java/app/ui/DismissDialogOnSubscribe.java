/*
 * Emits true once a non-cancelable dialog showing a custom layout has stayed on screen for a fixed
 * time and then been dismissed. The subscriber's thread must have a Looper, because the delay runs
 * through a Handler bound to that thread.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The view passed in becomes the dialog's content, so it should not already be attached to another
 * parent.
 */
class DismissDialogOnSubscribe implements ObservableOnSubscribe<Boolean> {
    final Context context;
    final View customLayout;
    final int dismissDuration;

    DismissDialogOnSubscribe(
            final Context context,
            final View customLayout,
            final int dismissDuration) {
        this.context = context;
        this.customLayout = customLayout;
        this.dismissDuration = dismissDuration;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
        // Setting cancelable to false means back presses and outside taps are ignored; only the
        // timer dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setView(customLayout).create();

        // A transparent window background leaves only the custom layout visible. getWindow is read
        // after create, so it is not null here.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The no-argument Handler binds to the calling thread's Looper and fails on a thread that
        // has none.
        Handler handler = new Handler();
        // After dismissDuration milliseconds it dismisses the dialog and emits true exactly once;
        // onComplete is never called.
        handler.postDelayed(() -> {
            dialog.dismiss();
            emitter.onNext(true);
        }, dismissDuration);
    }
}
