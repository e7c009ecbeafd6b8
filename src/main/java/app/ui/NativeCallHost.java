package app.ui;

/**
 * An integrity hook that a click handler of the login form calls before it acts. The checks it stood for are not in the source, and this build has no
 * tamper signal to look at, so it finds nothing.
 */
final class NativeCallHost {
    private NativeCallHost() {
    }

    static void prepare() {
    }
}
