/*
 * Holds one mutable static double, initially zero, that all callers share.
 */
package app.ui;

public class ValueHolder2 {
    public static double defaultValue = 0.0D;
}
