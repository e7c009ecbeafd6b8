package app.ui

class FunctionFlow2(
    private val block: suspend (Any?, ValueCollector<Any?>) -> Unit,
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        FlowBuilders2.coroutineScope {
            block(this, collector)
        }
    }
}
