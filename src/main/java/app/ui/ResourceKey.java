package app.ui;

/**
 * The key of an entry of {@link JsonCache}'s JSON (its {@code toString()} is the entry's key).
 * Nothing in the tree asks for an entry, so the tree names no key.
 */
public enum ResourceKey {
}
