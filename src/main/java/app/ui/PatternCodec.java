package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PatternCodec {
    private PatternCodec() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static boolean isActive(int codePoint) {
        return false;
    }
}
