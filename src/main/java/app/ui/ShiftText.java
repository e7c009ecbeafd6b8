package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftText {
    private ShiftText() {
    }

    public static String reveal(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unwrap(String s, short key) {
        return s;
    }
}
