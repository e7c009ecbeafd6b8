/*
 * Holds one process-wide amount and count in static fields that start at zero.
 */
package app.ui;

public class SharedValues {
    public static double sharedAmount;
    public static int sharedCount;
    
    static {
        SharedValues.sharedCount = 0;
        SharedValues.sharedAmount = 0.0;
    }
}
