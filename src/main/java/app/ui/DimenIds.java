/*
 * Holds integer resource identifiers for dimension values as named constants; the private
 * constructor prevents instantiation.
 */
package app.ui;

/** Resource identifiers. */
public final class DimenIds {

    private DimenIds() {
    }

    /**
     * Values run consecutively in two blocks: dimen01–dimen07 are 2131165272 to 2131165278, and
     * dimen08–dimen22 are 2131165673 to 2131165687.
     */
    public static final int dimen01 = 2131165272;
    public static final int dimen02 = 2131165273;
    public static final int dimen03 = 2131165274;
    public static final int dimen04 = 2131165275;
    public static final int dimen05 = 2131165276;
    public static final int dimen06 = 2131165277;
    public static final int dimen07 = 2131165278;
    public static final int dimen08 = 2131165673;
    public static final int dimen09 = 2131165674;
    public static final int dimen10 = 2131165675;
    public static final int dimen11 = 2131165676;
    public static final int dimen12 = 2131165677;
    public static final int dimen13 = 2131165678;
    public static final int dimen14 = 2131165679;
    public static final int dimen15 = 2131165680;
    public static final int dimen16 = 2131165681;
    public static final int dimen17 = 2131165682;
    public static final int dimen18 = 2131165683;
    public static final int dimen19 = 2131165684;
    public static final int dimen20 = 2131165685;
    public static final int dimen21 = 2131165686;
    public static final int dimen22 = 2131165687;
}
