package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MaskSource {
    public static final int seedInt = 0;

    private MaskSource() {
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

    public static int getMask() {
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

    public static int mask() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextMask() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
