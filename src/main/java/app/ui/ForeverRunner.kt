/*
 * Declares a private helper that runs a block in an endless loop and never returns.
 */
package app.ui

private const val INT_MIN = Int.MIN_VALUE

private inline fun on(block: () -> Unit): Nothing {
    while (true) {
        block();
    }
}
