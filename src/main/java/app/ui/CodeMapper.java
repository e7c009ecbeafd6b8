package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodeMapper {
    private static final CodeMapper INSTANCE = new CodeMapper();

    private CodeMapper() {
    }

    public static CodeMapper of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int v) {
        return v;
    }

    public int encode(int v) {
        return v;
    }
}
