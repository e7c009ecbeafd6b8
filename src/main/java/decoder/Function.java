package decoder;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Function {
    private Function() {
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String decryptPair(String s, short key, short key2) {
        return s;
    }

    public static String decryptSingle(String s, short key) {
        return s;
    }
}
