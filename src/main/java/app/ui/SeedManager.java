package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedManager {
    private SeedManager() {
    }

    public static String decodeXor(String s, short key, short key2) {
        return s;
    }
}
