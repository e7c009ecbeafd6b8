/*
 * Holds seventeen int constants valued 0 through 16 and a 17-entry array, attrIds, of consecutive
 * ascending integers, so every constant is a valid index into that array.
 */
package app.ui;

public final class ThemeAttributes2 {

    /**
     * The constants are declared out of numeric order; only their values matter, not where they
     * appear.
     */
    public static final int attrFourteen = 0x0e;
    public static final int attrThirteen = 0x0d;
    public static final int attrZero = 0x00;
    public static final int attrSixteen = 0x10;
    public static final int attrFour = 0x04;
    public static final int attrOne = 0x01;
    public static final int attrSeven = 0x07;
    public static final int attrEleven = 0x0b;
    public static final int attrSix = 0x06;
    public static final int attrEight = 0x08;
    public static final int attrFifteen = 0x0f;
    public static final int attrThree = 0x03;
    public static final int attrNine = 0x09;
    public static final int attrTwelve = 0x0c;
    public static final int attrFive = 0x05;
    public static final int attrTen = 0x0a;
    public static final int attrTwo = 0x02;

    public static final int[] attrIds = {
            2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242
    };

    /**
     * A private constructor with an empty body keeps this holder of static members from being
     * instantiated.
     */
    private ThemeAttributes2() {
    }
}
