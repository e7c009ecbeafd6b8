/*
 * Holds twelve consecutive attribute resource ids as compile-time constants, and the private
 * constructor blocks instances.
 */
package app.ui;

public final class ResourceIds40 {
   /**
    * The ids go up by one, so ATTR_n is ATTR_00 plus n; for example, ATTR_11 is 2130771968 + 11 =
    * 2130771979.
    */
   public static final int ATTR_00 = 2130771968;
   public static final int ATTR_01 = 2130771969;
   public static final int ATTR_02 = 2130771970;
   public static final int ATTR_03 = 2130771971;
   public static final int ATTR_04 = 2130771972;
   public static final int ATTR_05 = 2130771973;
   public static final int ATTR_06 = 2130771974;
   public static final int ATTR_07 = 2130771975;
   public static final int ATTR_08 = 2130771976;
   public static final int ATTR_09 = 2130771977;
   public static final int ATTR_10 = 2130771978;
   public static final int ATTR_11 = 2130771979;

   private ResourceIds40() {
   }
}
