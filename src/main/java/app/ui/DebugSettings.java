package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DebugSettings {
    private DebugSettings() {
    }

    public static boolean assertionsEnabled() {
        return DebugSettings.class.desiredAssertionStatus();
    }
}
