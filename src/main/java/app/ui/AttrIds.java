/*
 * Holds twenty-two int constants in a final class that no caller can instantiate. They are
 * compile-time constants, so the compiler copies each value into every class that reads it. After
 * a value here changes, each user must be recompiled, or it keeps the old number.
 */
package app.ui;

public final class AttrIds {
    public static final int attr01 = 2130968970;
    public static final int attr02 = 2130968968;
    public static final int attr03 = 2130969663;
    public static final int attr04 = 2130969116;
    public static final int attr05 = 2130969437;
    public static final int attr06 = 2130968972;
    public static final int attr07 = 2130969507;
    public static final int attr08 = 2130968929;
    public static final int attr09 = 2130969522;
    public static final int attr10 = 2130968623;
    public static final int attr11 = 2130968960;
    public static final int attr12 = 2130968966;
    public static final int attr13 = 2130968931;
    public static final int attr14 = 2130968962;
    public static final int attr15 = 2130968971;
    public static final int attr16 = 2130968928;
    public static final int attr17 = 2130968963;
    public static final int attr18 = 2130969426;
    public static final int attr19 = 2130968967;
    public static final int attr20 = 2130968930;
    public static final int attr21 = 2130968965;
    public static final int attr22 = 2130968927;

    /**
     * The only constructor is private, so the class is used only through its static fields.
     */
    private AttrIds() {
    }
}
