package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyMask {
    private KeyMask() {
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
