package app.ui

/** Emits each value mapped by [transform] to [collector]. */
internal class TransformCollector<T, R>(
    private val collector: ValueCollector<R>,
    private val transform: suspend (T) -> R
) : ValueCollector<T> {
    override suspend fun emit(value: T) = collector.emit(transform(value))
}
