package app.ui;

/**
 * Holds one shared, mutable static amount that starts at zero.
 */
public class AmountDefaults2 {
    public static double amount = 0.0;
}
