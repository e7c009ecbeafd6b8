package app.ui

import kotlin.coroutines.CoroutineContext

internal class FlowEmitterWrapper<T>(collector: ValueCollector<in T>, private val context: CoroutineContext) :
    ValueCollector<T> {
    private val contextKey = ThreadContextState.getThreadState(context)

    private val collectBlock = FlowCollectBlock(collector,null)

    override suspend fun emit(value: T) {
        FlowEmitter.emitWithContext(context, value, contextKey,collectBlock)
    }
}
