package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class OffsetHolder {
    private OffsetHolder() {
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodeShort(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    /** Whether {@code value} is above zero. */
    public static boolean checkDelta(float value) {
        return value > 0f;
    }
}
