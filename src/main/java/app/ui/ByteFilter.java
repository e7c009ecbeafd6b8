package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ByteFilter {
    private ByteFilter() {
    }

    public static String decryptString(String s, short key) {
        return s;
    }
}
