package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static boolean isInfinite(float value) {
        return Float.isInfinite(value);
    }

    /** A device check that the loops call; nothing here to check, so nothing is found. */
    public static boolean invokeStaticCheck() {
        return false;
    }

    /** A device check that the loops call; nothing here to check, so nothing is found. */
    public static boolean isEnabled() {
        return false;
    }

    /** A device check that the loops call; nothing here to check, so nothing is found. */
    public static boolean probeClass() {
        return false;
    }
}
