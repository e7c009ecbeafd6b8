/*
 * Holds twelve static final int constants. Being compile-time constants, their values are copied
 * into the code that reads them, so changing one means recompiling its users. The private
 * constructor blocks instances.
 */
package app.ui;

public final class DrawableResIds {
   public static final int iconDenary = 2131231624;
   public static final int iconDuodenary = 2131231626;
   public static final int iconNonary = 2131231623;
   public static final int iconOctonary = 2131231619;
   public static final int iconPrimary = 2131231612;
   public static final int iconQuaternary = 2131231615;
   public static final int iconQuinary = 2131231616;
   public static final int iconSecondary = 2131231613;
   public static final int iconSeptenary = 2131231618;
   public static final int iconSenary = 2131231617;
   public static final int iconTertiary = 2131231614;
   public static final int iconUndenary = 2131231625;

   private DrawableResIds() {
   }
}
