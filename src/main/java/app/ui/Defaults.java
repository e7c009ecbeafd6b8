/*
 * Holds a single public mutable static double that starts at zero.
 */
package app.ui;

public class Defaults {
    public static double defaultValue = 0.0;
}
