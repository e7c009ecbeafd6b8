package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodePointStrategy2 {
    private static final CodePointStrategy2 INSTANCE = new CodePointStrategy2();

    private CodePointStrategy2() {
    }

    public static CodePointStrategy2 of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int v) {
        return v;
    }

    public int encode(int v) {
        return v;
    }
}
