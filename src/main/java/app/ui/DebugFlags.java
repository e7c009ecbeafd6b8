package app.ui;

public class DebugFlags {
    private static Boolean cachedValue;

    public static boolean isEnabled() {
        return false;
    }
}
