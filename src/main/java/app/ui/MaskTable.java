package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MaskTable {
    public static final short[] KEYS = {0};
    public static final short[] MASKS = {0};
    public static final int[] masks = {0};

    private MaskTable() {
    }

    public static int current() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static int value() {
        return 0;
    }
}
