package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeySource {
    private KeySource() {
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int getCounter() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
