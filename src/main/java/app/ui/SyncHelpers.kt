/*
 * Runs a block while holding the given object's monitor.
 */
package app.ui

internal object SyncHelpers {
    fun <T> synchronizedCall(lock: Any, function: () -> T): T {
        synchronized(lock) {
            return function()
        }
    }

    fun noOp() {}
}
