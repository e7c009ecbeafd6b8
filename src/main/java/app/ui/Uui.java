package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Uui {
    private Uui() {
    }

    public static String Fz(String s, short key, short key2) {
        return s;
    }
}
