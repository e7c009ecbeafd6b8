/*
 * Holds 28 integer constants in the form of Android resource IDs, all sharing the 0x7f0b prefix,
 * in a class that cannot be instantiated.
 */
package app.ui;

public final class ResourceIds {
  /**
   * The prefix gives app package 0x7f and type 0x0b, and the low 16 bits are the entry; entries
   * are not ordered by constant name, e.g. resId1 is 0x041d while resId2 is 0x038e.
   */
  public static final int resId1 = 0x7f0b041d;

  public static final int resId2 = 0x7f0b038e;

  public static final int resId3 = 0x7f0b05f3;

  public static final int resId4 = 0x7f0b04bb;

  public static final int resId5 = 0x7f0b04bd;

  public static final int resId6 = 0x7f0b0711;

  public static final int resId7 = 0x7f0b04b7;

  public static final int resId8 = 0x7f0b0535;

  public static final int resId9 = 0x7f0b0055;

  public static final int resId10 = 0x7f0b0536;

  public static final int resId11 = 0x7f0b0049;

  public static final int resId12 = 0x7f0b05f4;

  public static final int resId13 = 0x7f0b05f9;

  public static final int resId14 = 0x7f0b05f5;

  public static final int resId15 = 0x7f0b00ac;

  public static final int resId16 = 0x7f0b02de;

  public static final int resId17 = 0x7f0b007f;

  public static final int resId18 = 0x7f0b014d;

  public static final int resId19 = 0x7f0b041e;

  public static final int resId20 = 0x7f0b004f;

  public static final int resId21 = 0x7f0b027e;

  public static final int resId22 = 0x7f0b04bc;

  public static final int resId23 = 0x7f0b05f8;

  public static final int resId24 = 0x7f0b0710;

  public static final int resId25 = 0x7f0b0385;

  public static final int resId26 = 0x7f0b0056;

  public static final int resId27 = 0x7f0b02dd;

  public static final int resId28 = 0x7f0b004b;

  /**
   * Private, so no instance can be made from outside the class.
   */
  private ResourceIds() {
  }
}
