package app.ui

import kotlin.coroutines.CoroutineContext

internal class ContextPreservingCollector<T>(
    private val context: CoroutineContext,
    private val value: Any,
    private val collector: ValueChannel<Any>,
    private val downstream: ValueCollector<Any?>,
    private val transform: Function3<*, *, *, *>
) : ValueCollector<Any?> {
    override suspend fun emit(item: Any) {
        switchContextUndispatched(
            context,
            Unit,
            value
        ) {
            collector.safeCollect(
                downstream,
                transform,
                item
            )
        }
    }
}
