/*
 * Holds two public, mutable static strings, both initialised to empty.
 */
package app.ui;

public class AppStrings {
    public static String value = "";
    public static String EMPTY = "";
}
