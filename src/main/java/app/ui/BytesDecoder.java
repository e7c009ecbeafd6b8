package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BytesDecoder {
    private BytesDecoder() {
    }

    public static String decodeBytesMethod(String s, short key) {
        return s;
    }
}
