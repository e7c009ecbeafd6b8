package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderVariant {
    private StringDecoderVariant() {
    }

    public static String decodeVariantText(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }
}
