package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NameUtil {
    private static final NameUtil INSTANCE = new NameUtil();

    private NameUtil() {
    }

    public static NameUtil forCode(int codePoint) {
        return INSTANCE;
    }

    public int charOf(int v) {
        return v;
    }

    public int codeOf(int v) {
        return v;
    }
}
