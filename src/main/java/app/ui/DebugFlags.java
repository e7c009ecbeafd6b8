package app.ui;

public class DebugFlags {
    private static Boolean cachedValue;

    public static boolean isEnabled() {
        return false;
    }

    // Whether the runtime checks of the coroutine copies run: with the JVM's assertions (-ea), as in DebugConfig.
    public static boolean assertionsEnabled() {
        return DebugFlags.class.desiredAssertionStatus();
    }
}
