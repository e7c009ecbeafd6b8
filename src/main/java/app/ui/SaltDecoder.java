package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SaltDecoder {
    private SaltDecoder() {
    }

    public static String decodeMethodName(String s, short key, short key2) {
        return s;
    }
}
