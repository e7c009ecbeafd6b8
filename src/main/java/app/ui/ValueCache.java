/*
 * Caches string lookups. get() returns the stored value for a key, or computes one with
 * transform() and stores it while caching is enabled; transform() returns the key unchanged unless
 * a subclass overrides it. Every put, remove or clearCache invalidates the owning
 * FallbackImageView or LottieDrawable so it redraws, and the package-private constructor leaves no
 * owner to invalidate.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ValueCache {
    private final LottieDrawable drawable;
    private final FallbackImageView view;
    private final Map<String, String> cache = new HashMap<>();
    private boolean cacheEnabled = true;

    ValueCache() {
        this.view = null;
        this.drawable = null;
    }

    public ValueCache(FallbackImageView fallbackImageView) {
        this.view = fallbackImageView;
        this.drawable = null;
    }

    public ValueCache(LottieDrawable lottieDrawable) {
        this.drawable = lottieDrawable;
        this.view = null;
    }

    private void invalidateOwner() {
        FallbackImageView view = this.view;
        if (view != null) {
            view.invalidate();
        }
        LottieDrawable drawable = this.drawable;
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }

    public void clearCache() {
        this.cache.clear();
        invalidateOwner();
    }

    public String transform(String str) {
        return str;
    }

    public void put(String key, String value) {
        this.cache.put(key, value);
        invalidateOwner();
    }

    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    public void remove(String key) {
        this.cache.remove(key);
        invalidateOwner();
    }

    public final String get(String key) {
        String transformed;
        // containsKey is used so that a stored null still counts as a hit. Disabling caching
        // bypasses the map without clearing it, so stored entries return when caching is
        // re-enabled.
        if (this.cacheEnabled && this.cache.containsKey(key)) {
            return this.cache.get(key);
        }
        transformed = transform(key);
        if (this.cacheEnabled) {
            this.cache.put(key, transformed);
        }
        return transformed;
    }
}
