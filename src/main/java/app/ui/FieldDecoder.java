package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class FieldDecoder {
    private FieldDecoder() {
    }

    public static String unmask(String s, short key) {
        return s;
    }
}
