package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextMixer {
    private TextMixer() {
    }

    public static String unmix(String s, short key, short key2) {
        return s;
    }
}
