package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CertificateLoader {
    private static final CertificateLoader INSTANCE = new CertificateLoader();

    private CertificateLoader() {
    }

    public static String convertStringWithShifts(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decryptString(String s, int value, short key) {
        return s;
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }

    public static CertificateLoader recordLength(int codePoint) {
        return INSTANCE;
    }

    public static CertificateLoader refreshState(int codePoint) {
        return INSTANCE;
    }

    /** Mixes {@code state} with {@code salt} (a thread id). */
    public static int mixBits(int state, long salt) {
        return state ^ (int) (salt ^ (salt >>> 32));
    }

    /** Undoes {@link #mixBits}. */
    public static int decodeInt(int state, long salt) {
        return state ^ (int) (salt ^ (salt >>> 32));
    }
}
