/*
 * Process-wide LRU cache of Composition objects keyed by URL string. It holds at most 20 entries
 * until resizeCache changes the limit.
 */
package app.ui;

import androidx.collection.LruCache;

public class ResultCache {

    private static final ResultCache INSTANCE = new ResultCache();

    public static ResultCache getInstance() {
        return INSTANCE;
    }

    ResultCache() {
        this.cache = new LruCache<>(20);
    }

    private final LruCache<String, Composition> cache;

    public void clearCache() {
        cache.evictAll();
    }

    public void putEntry(String url, Composition composition) {
        // Null keys are skipped because LruCache rejects null keys.
        if (url == null) {
            return;
        }
        // An existing url is replaced, and once more than the limit are stored the least recently
        // used entry is evicted.
        cache.put(url, composition);
    }

    public Composition getEntry(String url) {
        if (url == null) {
            return null;
        }
        return cache.get(url);
    }

    public void resizeCache(int num) {
        this.cache.resize(num);
    }

}
