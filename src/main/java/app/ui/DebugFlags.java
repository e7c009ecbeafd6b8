/*
 * Debug switches: isEnabled always returns false, and assertionsEnabled gives the JVM assertion
 * status for this class.
 */
package app.ui;

public class DebugFlags {
    private static Boolean cachedValue;

    public static boolean isEnabled() {
        return false;
    }

    public static boolean assertionsEnabled() {
        return DebugFlags.class.desiredAssertionStatus();
    }
}
