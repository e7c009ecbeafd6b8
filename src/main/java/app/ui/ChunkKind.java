package app.ui;

/** The kind of a chunk read from a file: a special one or a regular one. */
public enum ChunkKind {
    SPECIAL,
    REGULAR
}
