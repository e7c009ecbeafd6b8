/*
 * Holds a single theme resource id as a compile-time constant.
 */
package app.ui;

public final class ThemeResources {
  private ThemeResources() {}

  public static final int themeResId = 2131821213;
}
