/*
 * Mutable static defaults shared across the app: an amount that starts at zero and an empty label.
 */
package app.ui;

public class AppDefaults {
    public static double defaultAmount = 0;
    public static String defaultLabel = "";
}
