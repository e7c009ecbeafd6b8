/*
 * Holds one currency and one amount in static fields shared across the process, starting as empty
 * and zero.
 */
package app.ui;

public class AmountHolder {
    public static String currency = "";
    public static double amount = 0;
}
