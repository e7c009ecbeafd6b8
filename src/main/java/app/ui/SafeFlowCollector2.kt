package app.ui

import kotlin.coroutines.coroutineContext

internal class SafeFlowCollector2<T>(
    private val downstream: ValueCollector<T>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        coroutineContext.checkCoroutineActive()
        downstream.emit(value)
    }
}
