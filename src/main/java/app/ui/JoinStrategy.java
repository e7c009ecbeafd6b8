package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class JoinStrategy {
    private static final JoinStrategy INSTANCE = new JoinStrategy();

    public static JoinStrategy getMatch(int codePoint) {
        return INSTANCE;
    }

    public int readValue(int codePoint) {
        return codePoint;
    }

    public int writeValue(int value) {
        return value;
    }
}
