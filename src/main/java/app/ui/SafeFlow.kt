/*
 * Cold flow: each collect call runs producer once and emits its single result.
 */
package app.ui

class SafeFlow<T>(private val producer: suspend () -> T) : ValueFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        collector.emit(producer())
    }
}
