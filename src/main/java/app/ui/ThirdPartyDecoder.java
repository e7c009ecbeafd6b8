package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ThirdPartyDecoder {
    private ThirdPartyDecoder() {
    }

    public static String decodeStringA(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key, short key2) {
        return s;
    }
}
