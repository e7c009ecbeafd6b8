package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int v) {
        return v;
    }

    public int toCode(int v) {
        return v;
    }
}
