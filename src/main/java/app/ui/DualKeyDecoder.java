package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DualKeyDecoder {
    private DualKeyDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeAlt(String s, short key, short key2) {
        return s;
    }

    public static String decodeAlternate(String s, short key, short key2) {
        return s;
    }

    public static String decodeMemberName(String s, short key, short key2) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringA(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringB(String s, short key, short key2) {
        return s;
    }

    public static String decodeTypeName(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithTwoKeys(String s, short key, short key2) {
        return s;
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String decryptAlternate(String s, short key, short key2) {
        return s;
    }
}
