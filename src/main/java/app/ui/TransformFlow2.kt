/*
 * Flow operator that runs a suspending transform for each upstream value and can emit any number
 * of results per value. When the flow is fused with a different context, capacity or overflow
 * policy, create rebuilds it with the same transform and upstream. Collection runs in its own
 * scope, so work launched inside the transform is tied to that collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.internal.flowScope

class TransformFlow2<T, R>(
    internal val transform: suspend ValueCollector<R>.(value: T) -> Unit,
    flow: CollectableFlow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    bm: BufferOverflow = BufferOverflow.DROP_OLDEST
) : ChannelFlowOperator<T, R>(flow, context, capacity, bm) {
    /**
     * Fusion keeps the transform and upstream flow and changes only the channel settings.
     */
    override fun create(context: CoroutineContext, capacity: Int, bm: BufferOverflow): ChannelFlow<R> {
        return TransformFlow2(
            transform,
            this.flow,
            context,
            capacity,
            bm
        )
    }

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // In debug builds only, collecting with anything other than a FlowEmitAdapter is rejected
        // with an AssertionError.
        if (Auth.isDebugEnabled() && collector !is FlowEmitAdapter<*>) {
            throw AssertionError()
        }
        flowScope(collectInScope(this, collector))
    }
}
