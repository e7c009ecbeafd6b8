/*
 * Holds constant attribute ID arrays and int constants; the private constructor stops
 * instantiation, and nothing here is computed at run time.
 */
package app.ui;

public final class AttrIds8 {
    /**
     * Two distinct zero-length arrays, so an identity comparison between them is false even though
     * both are empty.
     */
    public static final int[] NO_ATTRS = {};
    public static final int[] EMPTY_ATTRS = {};
    /**
     * ATTR_* values span 0 to 11 and repeat (ATTR_6, ATTR_15, ATTR_20, ATTR_30 and ATTR_36 are all
     * 0), so a value cannot be mapped back to one name.
     */
    public static final int ATTR_1 = 4;
    public static final int ATTR_10 = 5;
    public static final int ATTR_11 = 1;
    public static final int ATTR_12 = 6;
    public static final int ATTR_13 = 1;
    public static final int ATTR_14 = 6;
    public static final int ATTR_15 = 0;
    public static final int ATTR_16 = 7;
    public static final int ATTR_17 = 7;
    public static final int ATTR_18 = 2;
    public static final int ATTR_19 = 3;
    public static final int ATTR_2 = 11;
    public static final int ATTR_20 = 0;
    public static final int ATTR_21 = 2;
    public static final int ATTR_22 = 10;
    public static final int ATTR_23 = 2;
    public static final int ATTR_24 = 9;
    public static final int ATTR_25 = 4;
    public static final int ATTR_26 = 1;
    public static final int ATTR_27 = 2;
    public static final int ATTR_28 = 5;
    public static final int ATTR_29 = 7;
    public static final int ATTR_3 = 3;
    public static final int ATTR_30 = 0;
    public static final int ATTR_31 = 8;
    public static final int ATTR_32 = 3;
    public static final int ATTR_33 = 9;
    public static final int ATTR_34 = 1;
    public static final int ATTR_35 = 3;
    public static final int ATTR_36 = 0;
    public static final int ATTR_37 = 1;
    public static final int ATTR_4 = 6;
    public static final int ATTR_5 = 4;
    public static final int ATTR_6 = 0;
    public static final int ATTR_7 = 5;
    public static final int ATTR_8 = 8;
    public static final int ATTR_9 = 4;

    /**
     * The array references are final, but their elements can still be reassigned, and any change
     * is seen by every user of the array.
     */
    public static final int[] COLOR_ALPHA_ATTRS = {16843173, 16843551, 16844359, 2130968623, 2130969106};
    /**
     * Eight consecutive values, 2130968962 through 2130968969.
     */
    public static final int[] CUSTOM_ATTRS = {2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
            2130968969};
    public static final int[] COLOR_OFFSET_ATTRS = {16843173, 16844052};

    private AttrIds8() {
    }
}
