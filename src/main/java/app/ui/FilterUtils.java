/*
 * Non-instantiable holder: its only constructor is private and it declares no members.
 */
package app.ui;

public final class FilterUtils {
    private FilterUtils() {
    }
}
