package app.ui;

/** A file or chunk whose layout is not the one expected. */
public class FormatError extends Exception {
    public FormatError(String message) {
        super(message);
    }
}
