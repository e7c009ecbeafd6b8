package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BetaCipher {
    private BetaCipher() {
    }

    public static String decodeLinear(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }
}
