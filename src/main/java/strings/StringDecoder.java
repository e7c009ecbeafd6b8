package strings;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoder extends app.ui.StringDecoder {
    public static final short[] MASKS = {0};

    public static String decodeXored(String s, short key) {
        return s;
    }
}
