package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class IntSource {
    private IntSource() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }
}
