package app.ui;

/** Kind of a cached document file (missing from the source; written from FileCache and CachedDocumentLoader). */
public enum FileKind {
    JSON(".json"),
    ZIP(".zip");

    // FileCache names the two kinds by their role: plain content, or an archive.
    public static final FileKind STANDARD = JSON;
    public static final FileKind ALTERNATE = ZIP;

    public final String suffix;

    FileKind(String suffix) {
        this.suffix = suffix;
    }

    /** The file's suffix while it is still being written. */
    public String tempSuffix() {
        return ".temp" + suffix;
    }
}
