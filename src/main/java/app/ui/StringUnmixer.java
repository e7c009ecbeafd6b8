package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringUnmixer {
    private StringUnmixer() {
    }

    public static String unmix(String s, short key) {
        return s;
    }
}
