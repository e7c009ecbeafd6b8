package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Decrypter {
    private Decrypter() {
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }
}
