package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Alphabet {
    private static final Alphabet INSTANCE = new Alphabet();

    private Alphabet() {
    }

    public static Alphabet of(int codePoint) {
        return INSTANCE;
    }

    public int toOrdinal(int codePoint) {
        return codePoint;
    }

    public int fromOrdinal(int value) {
        return value;
    }
}
