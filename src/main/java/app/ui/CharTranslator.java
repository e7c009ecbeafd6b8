package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharTranslator {
    private static final CharTranslator INSTANCE = new CharTranslator();

    private CharTranslator() {
    }

    public static CharTranslator forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int fromValue(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }
}
