package app.ui;

/**
 * An integrity hook that click handlers call before they act. The checks it stood for are not in the source, and this build has no
 * tamper signal to look at, so it finds nothing.
 */
final class ClickTrace {
    private ClickTrace() {
    }

    static void mark() {
    }
}
