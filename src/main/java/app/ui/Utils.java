/*
 * Declares no members, and its private constructor stops instances from being created.
 */
package app.ui;

public final class Utils {
    private Utils(){}
}
