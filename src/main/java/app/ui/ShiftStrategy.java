package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftStrategy {
    private static final ShiftStrategy INSTANCE = new ShiftStrategy();

    private ShiftStrategy() {
    }

    public static ShiftStrategy forCode(int codePoint) {
        return INSTANCE;
    }

    public int computeShift(int v) {
        return v;
    }

    public int transform(int v) {
        return v;
    }
}
