/*
 * Holds DEFAULT_AMOUNT, a public static non-final double starting at zero.
 */
package app.ui;

public class DefaultAmounts {

    public static double DEFAULT_AMOUNT = 0.00d;

}
