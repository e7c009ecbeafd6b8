/*
 * Holds seventeen int constants, themeAttr01 to themeAttr17, for other code to refer to by name.
 */
package app.ui;

public final class ThemeAttrIds {

    /**
     * The private constructor keeps this a pure holder of constants that is never instantiated.
     */
    private ThemeAttrIds(){}

    /**
     * As static final ints with constant values, these are inlined into the code that uses them,
     * so changing one requires rebuilding that code.
     */
    public static final int themeAttr01 = 2130969239;

    public static final int themeAttr02 = 2130969238;

    public static final int themeAttr03 = 2130969242;

    public static final int themeAttr04 = 2130969241;

    public static final int themeAttr05 = 2130969229;

    public static final int themeAttr06 = 2130969226;

    public static final int themeAttr07 = 2130969232;

    public static final int themeAttr08 = 2130969236;

    public static final int themeAttr09 = 2130969231;

    public static final int themeAttr10 = 2130969233;

    public static final int themeAttr11 = 2130969240;

    public static final int themeAttr12 = 2130969228;

    public static final int themeAttr13 = 2130969234;

    public static final int themeAttr14 = 2130969237;

    public static final int themeAttr15 = 2130969230;

    public static final int themeAttr16 = 2130969235;

    public static final int themeAttr17 = 2130969227;
}
