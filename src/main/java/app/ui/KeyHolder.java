package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyHolder {
    private KeyHolder() {
    }

    public static int current() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }
}
