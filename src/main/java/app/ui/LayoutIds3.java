/*
 * Holds one compile-time integer constant, and the private constructor prevents instances.
 */
package app.ui;

public final class LayoutIds3 {
  public static final int layoutId =
      2131492919;

  private LayoutIds3() {
  }
}
