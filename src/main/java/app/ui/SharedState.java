/*
 * Holds process-wide mutable static text and number values that any class can read or overwrite,
 * starting empty and zero.
 */
package app.ui;

public class SharedState {
    public static String lastText = "";
    public static double lastValue = 0.0;
    public static double scaleFactor = 0.0;
    public static String lastMessage = "";
}
