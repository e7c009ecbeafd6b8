package app.ui;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Loads a Composition and stores it in the result cache when a cache key is given.
 */
class CachedLoadTask implements Callable<Outcome<Composition>> {
    final Context context;
    final String url;
    final String cacheKey;

    CachedLoadTask(Context context, String url, String cacheKey) {
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public Outcome<Composition> call() {
        Outcome<Composition> result = TraceSection.getManager(context).loadDocument(url, cacheKey);
        if (cacheKey != null && result.getValue() != null) {
            ResultCache.getInstance().putEntry(cacheKey, result.getValue());
        }
        return result;
    }
}
