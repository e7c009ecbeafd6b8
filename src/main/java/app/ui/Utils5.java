/*
 * Final class with only a private constructor, so no outside code can create or extend it.
 */
package app.ui;

public final class Utils5 {
    private Utils5() {
    }
}
