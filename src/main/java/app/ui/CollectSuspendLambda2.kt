package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function3

internal fun CollectSuspendLambda2(
    flow: ValueFlow<Any?>,
    context: CoroutineContext,
    arg: Any?,
    slot: ValueSlot<Any?>,
    collector: ValueCollector<Any?>,
    transform: Function3<*, *, *, *>
): suspend (Unit) -> Unit = {
    flow.collect(ContextPreservingCollector(context, arg, slot, collector, transform))
}
