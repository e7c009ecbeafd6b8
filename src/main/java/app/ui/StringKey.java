package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringKey {
    private StringKey() {
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
