/*
 * Holds twenty-two compile-time constant dimension resource ids as ints; the private constructor
 * prevents instances, so the values are only read through static access.
 */
package app.ui;

/**
 * Dimension resource ids.
 */
public final class DimenRes2 {
    /**
     * Because these are static final int constants, the Java compiler inlines them into callers,
     * so a changed value takes effect only after those callers are recompiled too.
     */
    public static final int dimenId01 = 2131165679;
    public static final int dimenId02 = 2131165678;
    public static final int dimenId03 = 2131165687;
    public static final int dimenId04 = 2131165682;
    public static final int dimenId05 = 2131165684;
    public static final int dimenId06 = 2131165681;
    public static final int dimenId07 = 2131165685;
    public static final int dimenId08 = 2131165275;
    public static final int dimenId09 = 2131165686;
    public static final int dimenId10 = 2131165272;
    public static final int dimenId11 = 2131165278;
    public static final int dimenId12 = 2131165676;
    public static final int dimenId13 = 2131165277;
    public static final int dimenId14 = 2131165673;
    public static final int dimenId15 = 2131165680;
    public static final int dimenId16 = 2131165274;
    public static final int dimenId17 = 2131165674;
    public static final int dimenId18 = 2131165683;
    public static final int dimenId19 = 2131165677;
    public static final int dimenId20 = 2131165276;
    public static final int dimenId21 = 2131165675;
    public static final int dimenId22 = 2131165273;

    private DimenRes2() {}
}
