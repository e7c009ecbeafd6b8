package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodePointShifter {
    private static final CodePointShifter INSTANCE = new CodePointShifter();

    private CodePointShifter() {
    }

    public static CodePointShifter of(int codePoint) {
        return INSTANCE;
    }

    public int fromOffset(int v) {
        return v;
    }

    public int toOffset(int v) {
        return v;
    }
}
