package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class VeilText {
    private VeilText() {
    }

    public static String reveal(String s, short key) {
        return s;
    }
}
