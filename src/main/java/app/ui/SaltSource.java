package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SaltSource {
    public static final int seedInt = 0;

    private SaltSource() {
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSalt() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
