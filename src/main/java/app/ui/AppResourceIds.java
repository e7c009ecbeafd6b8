/*
 * Holds twenty-two integer resource identifiers as named constants in a class that cannot be
 * instantiated, so other code refers to them by name rather than by raw number.
 */
package app.ui;

public final class AppResourceIds {
    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that uses it; changing a value here requires recompiling those classes as well.
     */
    public static final int RESOURCE_01 = 2131165679;
    public static final int RESOURCE_02 = 2131165678;
    public static final int RESOURCE_03 = 2131165687;
    public static final int RESOURCE_04 = 2131165682;
    public static final int RESOURCE_05 = 2131165684;
    public static final int RESOURCE_06 = 2131165681;
    public static final int RESOURCE_07 = 2131165685;
    public static final int RESOURCE_08 = 2131165275;
    public static final int RESOURCE_09 = 2131165686;
    public static final int RESOURCE_10 = 2131165272;
    public static final int RESOURCE_11 = 2131165278;
    public static final int RESOURCE_12 = 2131165676;
    public static final int RESOURCE_13 = 2131165277;
    public static final int RESOURCE_14 = 2131165673;
    public static final int RESOURCE_15 = 2131165680;
    public static final int RESOURCE_16 = 2131165274;
    public static final int RESOURCE_17 = 2131165674;
    public static final int RESOURCE_18 = 2131165683;
    public static final int RESOURCE_19 = 2131165677;
    public static final int RESOURCE_20 = 2131165276;
    public static final int RESOURCE_21 = 2131165675;
    public static final int RESOURCE_22 = 2131165273;

    /**
     * The private constructor stops instantiation; the class exists only to hold the static
     * constants.
     */
    private AppResourceIds() {
    }
}
