package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftTable {
    public static final int[] KEYS = {0};
    public static final short[] SHIFTS = {0};
    public static final short[] VALUES = {0};
    public static final int[] keys = {0};
    public static final int[] shifts = {0};

    private ShiftTable() {
    }

    public static int current() {
        return 0;
    }

    public static String decodeWithMask(String s, short key) {
        return s;
    }

    public static String decodeWithSeed(String s, short key) {
        return s;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
