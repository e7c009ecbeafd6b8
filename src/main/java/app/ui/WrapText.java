package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class WrapText {
    private WrapText() {
    }

    public static String unwrap(String s, short key, short key2) {
        return s;
    }
}
