/*
 * Callable that loads a Composition from assets by calling PendingRequests.fromAssetSync on
 * whatever thread runs it.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.Callable;

class LoadCompositionCallable implements Callable<Outcome<Composition>> {
    final Context context;
    final String path;
    final String name;

    /**
     * Arguments arrive as name then path, the same order in which fromAssetSync receives them.
     */
    LoadCompositionCallable(Context context, String name, String path) {
        this.context = context;
        this.name = name;
        this.path = path;
    }

    @Override
    public Outcome<Composition> call() {
        return PendingRequests.fromAssetSync(context, name, path);
    }

}
