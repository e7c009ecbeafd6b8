package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShuffleText {
    private ShuffleText() {
    }

    public static String reveal(String s, short key, short key2) {
        return s;
    }
}
