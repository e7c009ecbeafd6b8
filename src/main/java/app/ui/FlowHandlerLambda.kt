/*
 * Binds a suspend block to a fixed collector so it runs given only a scope.
 */
package app.ui

internal class FlowHandlerLambda(
    private val block: suspend (scope: TaskScope, collector: ValueCollector<Any>) -> Unit,
    private val collector: ValueCollector<Any>
) {
    suspend operator fun invoke(scope: TaskScope) {
        block(scope, collector)
    }
}
