/*
 * Wraps a source list flow together with a job, passing collection and snapshots straight to the
 * source. Fusing returns this same object for capacity 0 to 1 or CONFLATED with DROP_OLDEST;
 * otherwise it wraps the flow in a ChannelFlowTransform.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

internal class ProducerFlow<T>(
    source: ListFlow<out T>,
    private val job: Job
) : ListFlow<T>, ValueSink<T>, Collectible<T> {

    /**
     * Widens the out-projected source to T; the class only reads values from it.
     */
    private val source = source as ListFlow<T>

    override suspend fun collect(value: ValueCollector<T>) = source.collect(value)

    override fun snapshot(): List<T> = source.snapshot()

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ValueFlow<T> =
        if ((capacity in 0..1 || capacity == Channel.CONFLATED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else ChannelFlowTransform(this, context, capacity, onBufferOverflow)
}
