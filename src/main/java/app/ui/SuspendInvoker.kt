/*
 * Calls a suspend block with a collector and the first two array elements; shorter arrays throw.
 */
package app.ui

class SuspendInvoker(private val block: suspend (ValueCollector<Any>, Any, Any) -> Unit) {
    suspend fun invoke(value: ValueCollector<Any>, arguments: Array<Any>) {
        block(value, arguments[0], arguments[1])
    }
}
