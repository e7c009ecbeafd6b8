package app.ui;

/**
 * An integrity hook that the login presenter calls before it logs in. The checks it stood for are
 * not in the source, and this build has no tamper signal to look at, so it finds nothing.
 */
final class LoginHook {
    private LoginHook() {
    }

    static void run() {
    }
}
