package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyEpsilon {
    private KeyEpsilon() {
    }

    public static int get() {
        return 0;
    }
}
