package app.ui

class FilterCollectLambda(
    private val flow: Flow2,
    private val predicate: suspend (Any?) -> Boolean
) : suspend (FlowScope) -> Unit {
    override suspend fun invoke(flowScope: FlowScope) {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (predicate(value)) {
                flowScope.emit(value)
            }
        }
    }
}
