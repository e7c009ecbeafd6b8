/*
 * Holds one mutable static rate, starting at 0.0.
 */
package app.ui;

public class Defaults2 {
    public static double defaultRate = 0.0d;
}
