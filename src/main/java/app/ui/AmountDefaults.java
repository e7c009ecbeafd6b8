/*
 * Holds two mutable public static defaults: a label and an amount.
 */
package app.ui;

public class AmountDefaults {
    public static String defaultLabel = "";
    public static double defaultAmount = 0;
}
