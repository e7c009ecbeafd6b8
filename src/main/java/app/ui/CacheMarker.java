/*
 * Holds one shared, mutable static counter that starts at zero.
 */
package app.ui;

public class CacheMarker {

    public static int count = 0;
}
