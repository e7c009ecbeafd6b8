/*
 * One public static mutable double, zero at start, open to any caller.
 */
package app.ui;

public class SharedDouble2 {
  public static double value = (double)0;
}
