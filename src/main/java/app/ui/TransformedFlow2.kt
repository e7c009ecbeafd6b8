package app.ui

/**
 * Flow that forwards to [upstream], handing each collector to [transform] through an
 * [ExceptionTransparentCollector].
 */
internal class TransformedFlow2<T>(
 private val upstream: ListFlow<T>,
 private val transform: suspend (ValueCollector<in T>) -> Unit
) : ListFlow<T> {

    override fun snapshot(): List<T> = upstream.snapshot()

    override suspend fun collect(collector: ValueCollector<in T>): Nothing {
        val mapped = ExceptionTransparentCollector(collector, transform)
        upstream.collect(mapped)
    }
}
