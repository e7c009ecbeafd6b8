package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class vui {
    private vui() {
    }

    public static String gz(String s, short key) {
        return s;
    }
}
