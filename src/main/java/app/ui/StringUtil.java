package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringUtil {
    private StringUtil() {
    }

    public static String decodeString(String s, short key) {
        return s;
    }
}
