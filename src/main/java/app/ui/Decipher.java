package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Decipher {
    private Decipher() {
    }

    public static String decipher(String s, short key) {
        return s;
    }
}
