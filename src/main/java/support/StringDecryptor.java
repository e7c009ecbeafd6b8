package support;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }
}
