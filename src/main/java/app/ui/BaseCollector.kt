/*
 * Routes every value a subclass emits from doCollect through a CollectorScope bound to the
 * caller's coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.coroutineContext

abstract class BaseCollector<T> : ValueFlow<T>, ValueSink<T> {
    final override suspend fun collect(collector: ValueCollector<T>) {
        val safeCollector = CollectorScope(collector, coroutineContext)
        try {
            doCollect(ValueCollector { safeCollector.emit(it) })
        } finally {
            // Runs on every exit, including exceptions thrown by doCollect.
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun doCollect(collector: ValueCollector<T>)
}
