/*
 * Runs a block against a downstream collector through a CollectorScope. The scope's interception
 * is released whether the block finishes or throws. The same pass then repeats when the downstream
 * is itself this kind of collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.coroutineContext

class ExceptionTransparentCollector<T>(
    private val downstream: ValueCollector<in T>,
    private val block: suspend ValueCollector<in T>.() -> Unit
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(value)
    }

    suspend fun collectSafely() {
        val scope = CollectorScope(downstream, coroutineContext)
        try {
            // Values the block emits go through the scope instead of straight to downstream.
            ValueCollector<T> { scope.emit(it) }.block()
        } catch (th: Throwable) {
            scope.releaseIntercepted()
            throw th
        }
        scope.releaseIntercepted()

        if (downstream is ExceptionTransparentCollector<*>) {
            downstream.collectSafely()
        }
    }
}
