/*
 * Returns the canonical interned instance of a string and passes null through unchanged.
 */
package app.ui;

public class StringUtils3 {
    public static String intern(String s) {
        if (s == null) {
            return s;
        }
        return s.intern();
    }
}
