package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DebugConfig {
    public static final boolean isDebugEnabled = false;

    private DebugConfig() {
    }

    public static boolean assertionsEnabled() {
        return DebugConfig.class.desiredAssertionStatus();
    }
}
