package app.ui;

/**
 * An integrity hook that the first-login click handler calls before it acts. The checks it stood for are not in the source, and this build has no
 * tamper signal to look at, so it finds nothing.
 */
final class SessionGuard {
    private SessionGuard() {
    }

    static void check() {
    }
}
