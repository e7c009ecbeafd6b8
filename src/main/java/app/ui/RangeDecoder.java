package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RangeDecoder {
    private RangeDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }
}
