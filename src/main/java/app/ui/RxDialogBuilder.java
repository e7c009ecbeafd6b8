package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

// The quick-trade dialog's pop-ups: a title, a message and one button; emits true when the button is
// pressed, false when the pop-up is cancelled.
public final class RxDialogBuilder {
    private RxDialogBuilder() {
    }

    public static Observable<Boolean> createQuickTradeDialog(Context context, int titleRes, int messageRes) {
        return createQuickTradeDialog(context, context.getString(titleRes), context.getString(messageRes));
    }

    public static Observable<Boolean> createQuickTradeDialog(Context context, String title, String message) {
        return createQuickTradeDialog(context, title, message, context.getString(android.R.string.ok));
    }

    public static Observable<Boolean> createQuickTradeDialog(Context context, String title, String message,
                                                             String button) {
        return Observable.create(emitter -> {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(button, (d, which) -> {
                        emitter.onNext(true);
                        emitter.onComplete();
                    })
                    .setOnCancelListener(d -> {
                        emitter.onNext(false);
                        emitter.onComplete();
                    })
                    .show();
            emitter.setCancellable(dialog::dismiss);
        });
    }
}
