package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharactersConversion4 {
    private static final CharactersConversion4 INSTANCE = new CharactersConversion4();

    private CharactersConversion4() {
    }

    public static CharactersConversion4 forCode(int codePoint) {
        return INSTANCE;
    }

    public int computeShift(int v) {
        return v;
    }

    public int transform(int v) {
        return v;
    }
}
