/*
 * Four int ids, consecutive from idFirst to idFourth in steps of one.
 */
package app.ui;

public final class ResourceIds31 {
  public static final int idFourth = 2131755013;

  public static final int idFirst = 2131755010;

  public static final int idThird = 2131755012;

  public static final int idSecond = 2131755011;

  private ResourceIds31() {
  }
}
