/*
 * Holds index constants for styled attribute arrays, together with the attribute id arrays
 * themselves; the private constructor blocks instances.
 */
package app.ui;

// Attribute index constants and attribute id arrays.
public final class ThemeAttrs {
    /**
     * Several names share one value: INDEX_4_FIRST, INDEX_4_SECOND, INDEX_4_THIRD and
     * INDEX_4_FOURTH are all 4, so the suffix, not the value, tells them apart.
     */
    public static final int INDEX_4_FIRST = 4;

    public static final int INDEX_2_SECOND = 2;

    public static final int INDEX_4_FOURTH = 4;

    public static final int INDEX_2_FOURTH = 2;

    public static final int INDEX_5_THIRD = 5;

    public static final int INDEX_7_THIRD = 7;

    public static final int INDEX_0_FOURTH = 0;

    public static final int INDEX_8_SECOND = 8;

    public static final int INDEX_9_SECOND = 9;

    public static final int INDEX_1_FOURTH = 1;

    public static final int INDEX_3_FOURTH = 3;

    public static final int INDEX_1_THIRD = 1;

    public static final int INDEX_2_THIRD = 2;

    public static final int INDEX_9_FIRST = 9;

    public static final int INDEX_0_FIFTH = 0;

    public static final int INDEX_1_FIFTH = 1;

    public static final int INDEX_3_FIRST = 3;

    public static final int INDEX_4_SECOND = 4;

    public static final int INDEX_0_FIRST = 0;

    public static final int INDEX_5_FIRST = 5;

    public static final int INDEX_6_FIRST = 6;

    public static final int INDEX_4_THIRD = 4;

    public static final int INDEX_5_SECOND = 5;

    public static final int INDEX_8_FIRST = 8;

    public static final int INDEX_1_FIRST = 1;

    public static final int INDEX_10 = 10;

    public static final int INDEX_6_SECOND = 6;

    public static final int INDEX_1_SECOND = 1;

    public static final int INDEX_6_THIRD = 6;

    public static final int INDEX_0_SECOND = 0;

    public static final int INDEX_7_FIRST = 7;

    public static final int INDEX_7_SECOND = 7;

    public static final int INDEX_2_FIRST = 2;

    public static final int INDEX_3_SECOND = 3;

    public static final int INDEX_11 = 11;

    public static final int INDEX_0_THIRD = 0;

    public static final int INDEX_3_THIRD = 3;

    /**
     * Values near 16843173 are 0x0101 framework attributes and those near 2130968623 are 0x7f app
     * attributes. An obtained TypedArray returns values in array order, so an index constant
     * refers to a position in such an array.
     */
    public static final int[] styleableAttrs = {16843173, 16843551, 16844359, 2130968623, 2130969106};

    /**
     * Eight consecutive app attribute ids, 2130968962 through 2130968969.
     */
    public static final int[] appStyleableAttrs = {2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969};

    /**
     * Two separate array objects built from the same length expression.
     */
    public static final int[] emptyStyleableAttrs = new int["".length()];

    public static final int[] otherEmptyStyleableAttrs = new int["".length()];

    /**
     * Starts with the same framework attribute as styleableAttrs, 16843173.
     */
    public static final int[] frameworkStyleableAttrs = {16843173, 16844052};

    private ThemeAttrs() {
    }
}
