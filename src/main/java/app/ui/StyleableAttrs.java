/*
 * Holds styleable attribute data: int arrays of attribute ids, plus int constants that are
 * positions inside those arrays. The largest constant is 11, which fits only the two twelve-entry
 * arrays, and the private constructor keeps the class a static holder.
 */
package app.ui;

public final class StyleableAttrs {
    /**
     * These constants are indices, not ids. A value n picks entry n of an array, so it must stay
     * below that array's length. For example, 11 is the last entry of a twelve-entry array but is
     * out of range for attrIdsFive. Many names share a value, so a value alone does not tell which
     * array it belongs to.
     */
    public static final int attrSlotThreeFirst = 3;
    public static final int attrSlotSevenFirst = 7;
    public static final int attrSlotThreeSecond = 3;
    public static final int attrSlotFiveFirst = 5;
    public static final int attrSlotZeroFirst = 0;
    public static final int attrSlotFourFirst = 4;
    public static final int attrSlotTenFirst = 10;
    public static final int attrSlotEightFirst = 8;
    public static final int attrSlotFourSecond = 4;
    public static final int attrSlotSixFirst = 6;
    public static final int attrSlotThreeThird = 3;
    public static final int attrSlotZeroSecond = 0;
    public static final int attrSlotFourThird = 4;
    public static final int attrSlotOneFirst = 1;
    public static final int attrSlotFourFourth = 4;
    public static final int attrSlotOneSecond = 1;
    public static final int attrSlotFiveSecond = 5;
    public static final int attrSlotEightSecond = 8;
    public static final int attrSlotSixSecond = 6;
    public static final int attrSlotZeroThird = 0;
    public static final int attrSlotFiveThird = 5;
    public static final int attrSlotElevenFirst = 11;
    public static final int attrSlotTwoFirst = 2;
    public static final int attrSlotZeroFourth = 0;
    public static final int attrSlotTwoSecond = 2;
    public static final int attrSlotEightThird = 8;
    public static final int attrSlotOneThird = 1;
    public static final int attrSlotSevenSecond = 7;
    public static final int attrSlotTwoThird = 2;
    public static final int attrSlotZeroFifth = 0;
    public static final int attrSlotSevenThird = 7;
    public static final int attrSlotNineFirst = 9;
    public static final int attrSlotThreeFourth = 3;
    public static final int attrSlotNineSecond = 9;
    public static final int attrSlotOneFourth = 1;
    public static final int attrSlotTwoFourth = 2;
    public static final int attrSlotZeroSixth = 0;
    public static final int attrSlotFourFifth = 4;
    public static final int attrSlotFiveFourth = 5;
    public static final int attrSlotSevenFourth = 7;
    public static final int attrSlotSixThird = 6;
    public static final int attrSlotThreeFifth = 3;
    public static final int attrSlotZeroSeventh = 0;
    public static final int attrSlotSixFourth = 6;
    public static final int attrSlotOneFifth = 1;
    public static final int attrSlotElevenSecond = 11;
    public static final int attrSlotTwoFifth = 2;
    public static final int attrSlotNineThird = 9;
    public static final int attrSlotTenSecond = 10;
    public static final int attrSlotOneSixth = 1;
    /**
     * Ids near 1.68e9 lie in the platform's 0x01 package (0x01010000 is 16842752), and ids near
     * 2.13e9 lie in the app's 0x7f package (0x7f000000 is 2130706432). Each array is in ascending
     * order, with platform ids before app ids. Inserting an entry shifts the positions that the
     * index constants depend on.
     */
    public static final int[] attrIdsFive = {16843173, 16843551, 16844359, 2130968623, 2130969106};
    public static final int[] attrIdsEight = {2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969};
    public static final int[] attrIdsTen = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968960, 2130968970, 2130968971, 2130968972, 2130969663};
    public static final int[] attrIdsTwelve = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsTwo = {16843173, 16844052};
    public static final int[] attrIdsTwelveSecond = {16842948, 16842987, 16842993, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130969116, 2130969437, 2130969507, 2130969522};
    /**
     * With a single entry, only index 0 is valid for this array.
     */
    public static final int[] attrIdsOne = {16842948};

    /**
     * The private constructor blocks instantiation, and nothing in the class calls it.
     */
    private StyleableAttrs() {
    }
}
