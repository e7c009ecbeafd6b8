/*
 * Non-instantiable class with no members besides its private constructor.
 */
package app.ui;

public final class UtilityHolder6 {
  private UtilityHolder6() {
  }
}
