/*
 * Holds two private int constants, a count of 3 and a size of 16384.
 */
package app.ui;

public final class LimitConstants {
    private static final int LIMIT_COUNT = 3;
    private static final int BUFFER_SIZE = 16384;
}
