/*
 * Holds two mutable public static values, an int and a double, both starting at zero.
 */
package app.ui;

public class SharedCounters {
    public static int counter = 0;
    public static double scale = 0;

}
