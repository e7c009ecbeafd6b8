/*
 * Holds fixed arrays of resource attribute IDs and a set of small int constants as public static
 * finals. The private constructor means the class is never instantiated, and its members are read
 * directly.
 */
package app.ui;

public final class ThemeAttributes {
    /**
     * Five IDs; the first value is also the first entry of attrIdsThird.
     */
    public static final int[] attrIdsFirst = {16843173, 16843551, 16844359, 2130968623, 2130969106};
    /**
     * Eight consecutive IDs, each one more than the one before.
     */
    public static final int[] attrIdsSecond = {2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
            2130968969};
    /**
     * Zero-length arrays, so any indexed access throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsEmptyA = {};
    public static final int[] attrIdsEmptyB = {};
    public static final int[] attrIdsThird = {16843173, 16844052};
    /**
     * The values run from 0 to 11 and many repeat, so a value alone does not identify a single
     * constant.
     */
    public static final int attrFlag01 = 4;
    public static final int attrFlag02 = 11;
    public static final int attrFlag03 = 3;
    public static final int attrFlag04 = 6;
    public static final int attrFlag05 = 4;
    public static final int attrFlag06 = 0;
    public static final int attrFlag07 = 5;
    public static final int attrFlag08 = 8;
    public static final int attrFlag09 = 4;
    public static final int attrFlag10 = 5;
    public static final int attrFlag11 = 1;
    public static final int attrFlag12 = 6;
    public static final int attrFlag13 = 1;
    public static final int attrFlag14 = 6;
    public static final int attrFlag15 = 0;
    public static final int attrFlag16 = 7;
    public static final int attrFlag17 = 7;
    public static final int attrFlag18 = 2;
    public static final int attrFlag19 = 3;
    public static final int attrFlag20 = 0;
    public static final int attrFlag21 = 2;
    public static final int attrFlag22 = 10;
    public static final int attrFlag23 = 2;
    public static final int attrFlag24 = 9;
    public static final int attrFlag25 = 4;
    public static final int attrFlag26 = 1;
    public static final int attrFlag27 = 2;
    public static final int attrFlag28 = 5;
    public static final int attrFlag29 = 7;
    public static final int attrFlag30 = 0;
    public static final int attrFlag31 = 8;
    public static final int attrFlag32 = 3;
    public static final int attrFlag33 = 9;
    public static final int attrFlag34 = 1;
    public static final int attrFlag35 = 3;
    public static final int attrFlag36 = 0;
    public static final int attrFlag37 = 1;

    private ThemeAttributes() {
    }
}
