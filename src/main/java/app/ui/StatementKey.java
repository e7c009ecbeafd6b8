package app.ui;

/**
 * The title of a section of {@link JsonHolder}'s JSON (its {@code toString()} is the section's key).
 * Nothing in the tree asks for a section, so the tree names no title.
 */
public enum StatementKey {
}
