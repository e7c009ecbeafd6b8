package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextWeaver {
    private TextWeaver() {
    }

    public static String unweave(String s, short key) {
        return s;
    }
}
