/*
 * Holds global mutable static state; loading the class resets a shared counter, the scale and a
 * shared string.
 */
package app.ui;

public class GlobalState2 {
    public static int mode;
    public static float scale;
    public static String title;

    static {
        SharedValues.sharedCount = 0;
        scale = 0.0F;
        AppStrings.value = "";
    }
}
