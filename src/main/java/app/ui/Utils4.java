/*
 * Holder class that cannot be instantiated: the constructor is private and there are no members.
 */
package app.ui;

public final class Utils4 {
    private Utils4() {
    }
}
