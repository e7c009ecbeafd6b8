/*
 * Holds int dimension ID constants in two runs, suffixes 272 to 278 and 673 to 687; each name's
 * number equals the last three digits of its value, and the private constructor blocks
 * instantiation.
 */
package app.ui;

public final class DimenIds4 {

    public static final int dimenId272 = 2131165272;

    public static final int dimenId273 = 2131165273;

    public static final int dimenId274 = 2131165274;

    public static final int dimenId275 = 2131165275;

    public static final int dimenId276 = 2131165276;

    public static final int dimenId277 = 2131165277;

    public static final int dimenId278 = 2131165278;

    private DimenIds4() {
    }

    /**
     * The second run continues after the constructor; keep each suffix matching its value's last
     * three digits when adding entries.
     */
    public static final int dimenId673 = 2131165673;
    public static final int dimenId674 = 2131165674;
    public static final int dimenId675 = 2131165675;
    public static final int dimenId676 = 2131165676;
    public static final int dimenId677 = 2131165677;

    public static final int dimenId678 = 2131165678;

    public static final int dimenId679 = 2131165679;

    public static final int dimenId680 = 2131165680;

    public static final int dimenId681 = 2131165681;

    public static final int dimenId682 = 2131165682;

    public static final int dimenId683 = 2131165683;

    public static final int dimenId684 = 2131165684;

    public static final int dimenId685 = 2131165685;

    public static final int dimenId686 = 2131165686;

    public static final int dimenId687 = 2131165687;
}
