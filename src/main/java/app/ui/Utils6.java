/*
 * Cannot be instantiated and declares no members besides its private constructor.
 */
package app.ui;

public final class Utils6 {

    private Utils6() {
    }
}
