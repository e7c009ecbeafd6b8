/*
 * Wraps a collector so that each emission first checks that the calling coroutine is still active.
 * Once the coroutine is cancelled, the value never reaches downstream.
 */
package app.ui

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

internal class SafeFlowCollector2<T>(
    private val downstream: ValueCollector<T>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        coroutineContext.ensureActive()
        downstream.emit(value)
    }
}
