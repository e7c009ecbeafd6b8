package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharTable {
    private static final CharTable INSTANCE = new CharTable();

    private CharTable() {
    }

    public static CharTable of(int codePoint) {
        return INSTANCE;
    }

    public int charAt(int v) {
        return v;
    }

    public int fromValue(int v) {
        return v;
    }

    public int indexOf(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }
}
