/*
 * Non-instantiable holder of four int resource id constants; the private constructor blocks
 * instances.
 */
package app.ui;

public final class ResourceIds39 {
  public static final int primaryResId = 0x7f060161;

  public static final int secondaryResId = 0x7f060137;

  public static final int tertiaryResId = 0x7f06015d;

  public static final int quaternaryResId = 0x7f060138;

  private ResourceIds39() {
  }
}
