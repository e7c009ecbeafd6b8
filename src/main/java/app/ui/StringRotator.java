package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringRotator {
    private StringRotator() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String unrotate(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
