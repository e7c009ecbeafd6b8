package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ValueCodec {
    private ValueCodec() {
    }

    public static String decode(String s) {
        return s;
    }
}
