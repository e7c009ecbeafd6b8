package app.ui

private class CollectLoopContinuation(
    private val source: Flow2<Any?>,
    private val predicate: suspend (Int, Any?) -> Boolean
) {
    // Sends on every element whose index and value pass the predicate.
    suspend fun invoke(scope: FlowScope<Any?>) {
        val iterator = source.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            val i = index
            index += 1
            if (this.predicate(i, item)) {
                scope.send(item)
            }
        }
    }
}
