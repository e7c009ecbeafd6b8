package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MemberCipher {
    private MemberCipher() {
    }

    public static String decodeClassName(String s, short key, short key2) {
        return s;
    }

    public static String decodeFieldName(String s, short key) {
        return s;
    }

    public static String decodeMemberName(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
