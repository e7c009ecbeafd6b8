package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class LetterCipher {
    private LetterCipher() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeBackward(String s, short key) {
        return s;
    }

    public static String decodeForward(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key) {
        return s;
    }
}
