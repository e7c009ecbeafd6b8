package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/**
 * Callable that loads a Composition outcome synchronously through PendingRequests.fromRawResSync
 * for the stored index and key. It prefers the weakly held context and falls back to the strongly
 * held one once the weak reference has been cleared.
 */
class ContextBoundCallable implements Callable<Outcome<Composition>> {
    final WeakReference contextRef;
    final Context context;
    final int index;
    final String key;

     ContextBoundCallable(WeakReference contextRef, Context context, int i, String str) {
        this.contextRef = contextRef;
        this.context = context;
        this.index = i;
        this.key = str;
    }

    @Override
    public Outcome<Composition> call() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.context;
        }
        return PendingRequests.fromRawResSync(context, this.index, this.key);
    }
}
