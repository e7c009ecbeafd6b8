package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class AltStringDecoder {
    private AltStringDecoder() {
    }

    public static String decodeString(String s, short key) {
        return s;
    }
}
