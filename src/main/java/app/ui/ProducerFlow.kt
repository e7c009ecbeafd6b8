package app.ui

import kotlin.coroutines.CoroutineContext

internal class ProducerFlow<T>(
    source: ListFlow<out T>,
    private val job: Job
) : ListFlow<T>, ValueSink<T>, Collectible<T> {

    private val source = source as ListFlow<T>

    override suspend fun collect(value: ValueCollector<T>) = source.collect(value)

    override fun snapshot(): List<T> = source.snapshot()

    override fun buffer(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ValueFlow<T> = EventTokens.fuseFlow(this, context, capacity, onBufferOverflow)
}
