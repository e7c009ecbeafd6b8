/*
 * Holds three public mutable static fields that any code can read or write, with no
 * synchronization.
 */
package app.ui;

public class SharedValues2 {
    public static String label = "";
    public static double ratio = 0.0;
    public static int counter = 0;
}
