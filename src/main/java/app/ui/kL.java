package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class kL {
    private static final kL INSTANCE = new kL();

    private kL() {
    }

    public static kL zz(int codePoint) {
        return INSTANCE;
    }

    public int phm(int v) {
        return v;
    }

    public int xhm(int v) {
        return v;
    }
}
