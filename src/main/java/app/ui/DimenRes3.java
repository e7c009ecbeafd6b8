/*
 * Holds named int constants for corner radii, spacing and text sizes, read by name from elsewhere
 * in the package.
 */
package app.ui;

public final class DimenRes3 {
    /**
     * Each value is a fixed literal and no two names share a value, so changing one affects only
     * users of that name.
     */
    public static final int cornerRadiusLarge = 2131165350;

    public static final int cornerRadiusMedium = 2131165349;

    public static final int cornerRadiusSmall = 2131165361;

    public static final int cornerRadiusXLarge = 2131165362;

    public static final int cornerRadiusXXLarge = 2131165351;

    public static final int spacingGiant = 2131165683;

    public static final int spacingHuge = 2131165681;

    public static final int spacingHuger = 2131165684;

    public static final int spacingJumbo = 2131165685;

    public static final int spacingLarge = 2131165673;

    public static final int spacingMax = 2131165686;

    public static final int spacingMedium = 2131165675;

    public static final int spacingMediumLarge = 2131165676;

    public static final int spacingMediumSmall = 2131165677;

    public static final int spacingSmall = 2131165674;

    public static final int spacingSmallLarge = 2131165679;

    public static final int spacingSmallMedium = 2131165680;

    public static final int spacingTiny = 2131165363;

    public static final int spacingXHuge = 2131165682;

    public static final int spacingXLarge = 2131165678;

    public static final int spacingXXLarge = 2131165687;

    public static final int textSizeLarge = 2131165277;

    public static final int textSizeMedium = 2131165278;

    public static final int textSizeSmall = 2131165272;

    public static final int textSizeTiny = 2131165275;

    public static final int textSizeXLarge = 2131165276;

    public static final int textSizeXSmall = 2131165274;

    public static final int textSizeXXLarge = 2131165273;

    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * meant to be used.
     */
    private DimenRes3() {
    }
}
