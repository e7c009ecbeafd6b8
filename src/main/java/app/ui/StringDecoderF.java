package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderF {
    private StringDecoderF() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeText(String obs, short seedInt, short seedInt2) {
        return obs;
    }
}
