/*
 * Holds twelve public int constants named as attribute ids and nothing else. The class is final
 * and its constructor is private, so it is never instantiated and its values are read only as
 * static fields.
 */
package app.ui;

public final class AttrIds3 {
  private AttrIds3() {
  }

  public static final int attrIdA = 2130968963;

  public static final int attrIdB = 2130968623;

  public static final int attrIdC = 2130968967;

  public static final int attrIdD = 2130968972;

  public static final int attrIdE = 2130968966;

  public static final int attrIdF = 2130968968;

  public static final int attrIdG = 2130968962;

  public static final int attrIdH = 2130968970;

  public static final int attrIdI = 2130969663;

  public static final int attrIdJ = 2130968965;

  public static final int attrIdK = 2130968971;

  public static final int attrIdL = 2130968960;
}
