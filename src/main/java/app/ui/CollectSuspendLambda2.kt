/*
 * Builds a suspend lambda that, when run, collects the flow through a ContextPreservingCollector
 * made from the context, argument, slot, downstream collector and transform.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal fun CollectSuspendLambda2(
    flow: ValueFlow<Any?>,
    context: CoroutineContext,
    arg: Any?,
    slot: Flow2<Any?>,
    collector: ValueCollector<Any?>,
    transform: Function3<*, *, *, *>
): suspend (Unit) -> Unit = {
    flow.collect(ContextPreservingCollector<Any?>(context, arg, slot, collector, transform))
}
