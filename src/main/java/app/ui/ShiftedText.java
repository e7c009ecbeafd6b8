package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftedText {
    private ShiftedText() {
    }

    public static String reveal(String s, short key, short key2) {
        return s;
    }
}
