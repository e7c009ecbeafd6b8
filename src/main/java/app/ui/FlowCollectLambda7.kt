/*
 * Suspending function object that collects the wrapped flow into the given scope through
 * CollectorAdapter.
 */
package app.ui

internal class FlowCollectLambda7(private val flow: ValueFlow<Any?>) : suspend (FlowScope<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowScope<Any?>) {
        this.flow.collect(CollectorAdapter(scope))
    }
}
