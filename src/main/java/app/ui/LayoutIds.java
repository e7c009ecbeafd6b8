/*
 * Holds one int constant named as the drawer layout id.
 */
package app.ui;

public final class LayoutIds {

  private LayoutIds() {
  }
  public static final int drawerLayoutId = 2131492919;
}
