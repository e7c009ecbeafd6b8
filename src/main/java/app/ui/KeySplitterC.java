package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeySplitterC {
    private KeySplitterC() {
    }

    public static String unscrambleKey(String s, short key) {
        return s;
    }
}
