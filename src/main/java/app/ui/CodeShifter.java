package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodeShifter {
    private static final CodeShifter INSTANCE = new CodeShifter();

    private CodeShifter() {
    }

    public static CodeShifter of(int codePoint) {
        return INSTANCE;
    }

    public int fromOffset(int v) {
        return v;
    }

    public int toOffset(int v) {
        return v;
    }
}
