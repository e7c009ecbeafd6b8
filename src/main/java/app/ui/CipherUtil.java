package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CipherUtil {
    private CipherUtil() {
    }

    public static String decodeLabel(String s, short key) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    /** Mixes {@code token} with {@code salt} (a thread id). */
    public static int mixToken(int token, long salt) {
        return token ^ (int) (salt ^ (salt >>> 32));
    }
}
