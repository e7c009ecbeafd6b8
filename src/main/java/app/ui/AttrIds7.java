/*
 * Holds integer constants for use elsewhere. As static final primitives set from literals, they
 * are compile-time constants and are copied into each class that references them.
 */
package app.ui;

public final class AttrIds7 {
  public static final int attrIdSlot01 = 2130968963;

  public static final int attrIdSlot02 = 2130968623;

  public static final int attrIdSlot03 = 2130968967;

  public static final int attrIdSlot04 = 2130968972;

  public static final int attrIdSlot05 = 2130968966;

  public static final int attrIdSlot06 = 2130968968;

  public static final int attrIdSlot07 = 2130968962;

  public static final int attrIdSlot08 = 2130968970;

  public static final int attrIdSlot09 = 2130969663;

  public static final int attrIdSlot10 = 2130968965;

  public static final int attrIdSlot11 = 2130968971;

  public static final int attrIdSlot12 = 2130968960;

  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private AttrIds7() {
  }
}
