package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BytesHelper {
    private BytesHelper() {
    }

    public static String decodeBytes(String s, short key) {
        return s;
    }

    public static String decodeMethodNameBytes(String s, short key) {
        return s;
    }
}
