package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BytecodeTransformer {
    private BytecodeTransformer() {
    }

    public static String decodeMapped(String s, short key, short key2) {
        return s;
    }
}
