/*
 * Flow whose collect runs the stored block inside FlowBuilders2.runInScope.
 */
package app.ui

class FunctionFlow(
    private val block: suspend (Any?, ValueCollector<Any?>) -> Unit,
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        // The block receives the scope as its first argument and the collector as its second.
        FlowBuilders2.runInScope {
            block(this, collector)
        }
    }
}
