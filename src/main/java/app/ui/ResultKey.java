package app.ui;

/**
 * The key of a value of a {@link CacheEntry} (its {@code toString()} is the value's key).
 * Nothing in the tree puts a value, so the tree names no key.
 */
public enum ResultKey {
}
