/*
 * Wraps a lambda as a flow that emits the lambda's result once for each collect call.
 */
package app.ui

internal class BlockFlow(
    private val block: () -> Any
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        collector.emit(block())
    }
}
