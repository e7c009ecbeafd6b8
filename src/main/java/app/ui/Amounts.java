/*
 * Holds one public static double, zero, that any code can read or reassign.
 */
package app.ui;

public class Amounts {
    public static double zeroAmount = 0.0;
}
