/*
 * Static mutable fields visible to any code that reads them, starting at zero and an empty label.
 */
package app.ui;

public class GlobalState {
    public static int counter = 0;
    public static double amount = 0.0;
    public static String label = "";
}
