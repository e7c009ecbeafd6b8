/*
 * Holds no members; the private constructor and final modifier stop it from being created or
 * subclassed.
 */
package app.ui;

public final class Utils3 {

    private Utils3() {}
}
