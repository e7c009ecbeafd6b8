package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class OverflowKey {
    private OverflowKey() {
    }

    public static int key() {
        return 0;
    }
}
