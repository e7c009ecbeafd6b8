package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextFolder {
    private TextFolder() {
    }

    public static String expand(String s, short key) {
        return s;
    }

    public static String open(String s, short key) {
        return s;
    }

    public static String unfold(String s, short key) {
        return s;
    }
}
