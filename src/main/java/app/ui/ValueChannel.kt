/*
 * A value stream that can also be emitted to, reset, and queried for its subscriber count.
 */
package app.ui

interface ValueChannel<T> : ListFlow<T>, ValueCollector<T> {
    fun reset()

    suspend override fun emit(value: T)

    fun tryEmit(value: T): Boolean

    fun getSubscriptionCount(): ReadableValue<Int>
}
