package decoding;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NameDecoder {
    private NameDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
