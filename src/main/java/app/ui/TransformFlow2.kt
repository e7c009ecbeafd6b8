package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class TransformFlow2<T, R>(
    private val transform: suspend ValueCollector<R>.(value: T) -> Unit,
    flow: CollectableFlow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    bm: Dispatcher = Dispatcher.DROP_OLDEST
) : ChannelFlow<R>(flow, context, capacity, bm) {
    override fun fuse(context: CoroutineContext, capacity: Int, bm: Dispatcher): FusibleFlow<R> {
        return TransformFlow2(
            transform,
            this.flow,
            context,
            capacity,
            bm
        )
    }

    override suspend fun collectTo(collector: ValueCollector<R>) {
        if (Auth.isDebugEnabled() && collector !is FlowEmitAdapter<*>) {
            throw AssertionError()
        }
        runInScope(TransformScopeBlock(this, collector, null))
    }
}
