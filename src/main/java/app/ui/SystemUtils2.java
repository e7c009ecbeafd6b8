package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SystemUtils2 {
    private SystemUtils2() {
    }

    public static String decodeText(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }
}
