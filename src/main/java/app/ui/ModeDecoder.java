package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ModeDecoder {
    private ModeDecoder() {
    }

    public static String decodeStrategy(String s, short key) {
        return s;
    }
}
