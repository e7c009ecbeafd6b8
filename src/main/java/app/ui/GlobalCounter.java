/*
 * Holds one public mutable static int that starts at zero.
 */
package app.ui;

public class GlobalCounter {
    public static int counter = 0;
}
