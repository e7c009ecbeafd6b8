package app.ui

/** Sends each collected value into [channel]. */
internal class CollectorAdapter<T>(private val channel: SendChannel<T>) : ValueCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
