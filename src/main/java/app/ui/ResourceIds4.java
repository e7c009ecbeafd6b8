/*
 * Holds only integer constants, and the private constructor keeps the class from being
 * instantiated. Being static final primitives set from literals, they are compile-time constants
 * that javac copies into the code reading them, so changing a value here requires recompiling
 * those callers.
 */
package app.ui;

public final class ResourceIds4 {
    /**
     * resourceId01 and resourceId27 lie apart from the rest, which form a run in steps of one.
     */
    public static final int resourceId01 = 2131821146;
    /**
     * resourceId02 through resourceId26 run consecutively from 2131820552 to 2131820576, and
     * resourceId28 and resourceId29 continue downward below that run to 2131820551 and 2131820550.
     */
    public static final int resourceId02 = 2131820552;
    public static final int resourceId03 = 2131820553;
    public static final int resourceId04 = 2131820554;
    public static final int resourceId05 = 2131820555;
    public static final int resourceId06 = 2131820556;
    public static final int resourceId07 = 2131820557;
    public static final int resourceId08 = 2131820558;
    public static final int resourceId09 = 2131820559;
    public static final int resourceId10 = 2131820560;
    public static final int resourceId11 = 2131820561;
    public static final int resourceId12 = 2131820562;
    public static final int resourceId13 = 2131820563;
    public static final int resourceId14 = 2131820564;
    public static final int resourceId15 = 2131820565;
    public static final int resourceId16 = 2131820566;
    public static final int resourceId17 = 2131820567;
    public static final int resourceId18 = 2131820568;
    public static final int resourceId19 = 2131820569;
    public static final int resourceId20 = 2131820570;
    public static final int resourceId21 = 2131820571;
    public static final int resourceId22 = 2131820572;
    public static final int resourceId23 = 2131820573;
    public static final int resourceId24 = 2131820574;
    public static final int resourceId25 = 2131820575;
    public static final int resourceId26 = 2131820576;
    public static final int resourceId27 = 2131821213;
    public static final int resourceId28 = 2131820551;
    public static final int resourceId29 = 2131820550;

    private ResourceIds4() {}
}
