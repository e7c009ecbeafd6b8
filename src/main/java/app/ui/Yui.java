package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Yui {
    private Yui() {
    }

    public static String Iz(String s, short key, short key2) {
        return s;
    }

    public static String Zz(String s, short key, short key2) {
        return s;
    }

    public static String pz(String s, short key) {
        return s;
    }
}
