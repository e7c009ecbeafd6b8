/*
 * Holds int position constants from 0 to 11 and several int arrays of attribute ids. Many names
 * share one value: the four INDEX_FOUR_* names all equal 4, and the five INDEX_ZERO_* names all
 * equal 0. Changing one of these constants therefore leaves its twins untouched. The class has no
 * instances and no behaviour of its own.
 */
package app.ui;

public final class AttrIds5 {
    public static final int INDEX_FOUR_ALPHA = 4;
    public static final int INDEX_ELEVEN = 11;
    public static final int INDEX_THREE_ALPHA = 3;
    public static final int INDEX_SIX_ALPHA = 6;
    public static final int INDEX_FOUR_BRAVO = 4;
    public static final int INDEX_ZERO_ALPHA = 0;
    public static final int INDEX_FIVE_ALPHA = 5;
    public static final int INDEX_EIGHT_ALPHA = 8;
    public static final int INDEX_FOUR_CHARLIE = 4;
    public static final int INDEX_FIVE_BRAVO = 5;
    public static final int INDEX_ONE_ALPHA = 1;
    public static final int INDEX_SIX_BRAVO = 6;
    public static final int INDEX_ONE_BRAVO = 1;
    public static final int INDEX_SIX_CHARLIE = 6;
    public static final int INDEX_ZERO_BRAVO = 0;
    public static final int INDEX_SEVEN_ALPHA = 7;
    public static final int INDEX_SEVEN_BRAVO = 7;
    public static final int INDEX_TWO_ALPHA = 2;
    public static final int INDEX_THREE_BRAVO = 3;
    public static final int INDEX_ZERO_CHARLIE = 0;
    public static final int INDEX_TWO_BRAVO = 2;
    public static final int INDEX_TEN = 10;
    public static final int INDEX_TWO_CHARLIE = 2;
    public static final int INDEX_NINE_ALPHA = 9;
    public static final int INDEX_FOUR_DELTA = 4;
    public static final int INDEX_ONE_CHARLIE = 1;
    public static final int INDEX_TWO_DELTA = 2;
    public static final int INDEX_FIVE_CHARLIE = 5;
    public static final int INDEX_SEVEN_CHARLIE = 7;
    public static final int INDEX_ZERO_DELTA = 0;
    public static final int INDEX_EIGHT_BRAVO = 8;
    public static final int INDEX_THREE_CHARLIE = 3;
    public static final int INDEX_NINE_BRAVO = 9;
    public static final int INDEX_ONE_DELTA = 1;
    public static final int INDEX_THREE_DELTA = 3;
    public static final int INDEX_ZERO_ECHO = 0;
    public static final int INDEX_ONE_ECHO = 1;
    /**
     * Five ids, so valid positions run 0 to 4. Reordering the entries moves every value read by
     * position.
     */
    public static final int[] COLOR_ITEM_ATTRS = {16843173, 16843551, 16844359, 2130968623, 2130969106};
    /**
     * Eight ids with positions 0 to 7. The INDEX_SEVEN_* constants reach its last slot, while
     * INDEX_TEN and INDEX_ELEVEN are past the end of every array in this class.
     */
    public static final int[] APP_ATTRS = {2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
            2130968969};
    /**
     * Zero-length array. Any positional read on it throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] EMPTY_ATTRS = {};
    /**
     * Also zero-length, but it is a separate array object from EMPTY_ATTRS, so identity
     * comparisons between the two are false.
     */
    public static final int[] NO_ATTRS = {};
    /**
     * Two ids; its first entry equals the first entry of COLOR_ITEM_ATTRS.
     */
    public static final int[] COLOR_OFFSET_ATTRS = {16843173, 16844052};

    /**
     * The private constructor prevents instantiation; members are reached statically.
     */
    private AttrIds5() {
    }
}
