/*
 * Groups int identifiers, named after margins, widths and view sizes, as public static final
 * fields, with a private constructor so that no instance is created.
 */
package app.ui;

public final class DimenRes {
  /**
   * These are compile-time constants, so Java copies each value into the code that uses it;
   * changing a number here has no effect on those callers until they are recompiled.
   */
  public static final int imageCustomTransferSize = 2131165679;

  public static final int marginBig = 2131165277;

  public static final int marginDefault = 2131165678;

  public static final int marginNormal = 2131165687;

  public static final int marginVerySmall = 2131165673;

  public static final int widthDp75 = 2131165682;

  public static final int widthDp80 = 2131165680;

  public static final int widthDp8 = 2131165684;

  public static final int marginSmall = 2131165274;

  public static final int marginZero = 2131165674;

  public static final int widthDp60 = 2131165681;

  public static final int viewSize3 = 2131165683;

  public static final int widthDp12 = 2131165685;

  public static final int printWidth = 2131165275;

  public static final int widthDp16 = 2131165686;

  public static final int bigDefault = 2131165272;

  public static final int widthDp40 = 2131165677;

  public static final int widthDp4 = 2131165276;

  public static final int widthDp5 = 2131165675;

  public static final int qrViewSize = 2131165278;

  public static final int widthDp2 = 2131165676;

  public static final int marginNormalx3 = 2131165273;

  private DimenRes() {
  }
}
