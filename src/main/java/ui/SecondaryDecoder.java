package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SecondaryDecoder {
    private SecondaryDecoder() {
    }

    public static String decryptPair(String s, short key, short key2) {
        return s;
    }

    public static String decryptSecondary(String s, short key) {
        return s;
    }
}
