package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeySet {
    private KeySet() {
    }

    public static int get() {
        return 0;
    }
}
