package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DebugMode {
    private DebugMode() {
    }

    public static boolean assertionsEnabled() {
        return DebugMode.class.desiredAssertionStatus();
    }
}
