package textcodec;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class LineDecoder {
    private LineDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
