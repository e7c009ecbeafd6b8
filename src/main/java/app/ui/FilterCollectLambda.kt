/*
 * Filters a Flow2 into a FlowScope. It walks the source in order and sends only the values for
 * which the suspending predicate returns true.
 */
package app.ui

class FilterCollectLambda(
    private val flow: Flow2<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : suspend (FlowScope<Any?>) -> Unit {
    override suspend fun invoke(flowScope: FlowScope<Any?>) {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (predicate(value)) {
                flowScope.send(value)
            }
        }
    }
}
