package app.ui;

/**
 * The key of an array of a {@link JsonFieldAccessor} section (its {@code toString()} is the array's key).
 * Nothing in the tree adds entries, so the tree names no tag.
 */
public enum EntryTag {
}
