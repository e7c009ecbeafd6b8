package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RegionAdapter {
    private RegionAdapter() {
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeXor(String s, short key) {
        return s;
    }
}
