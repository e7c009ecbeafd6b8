/*
 * Wraps a collector so each value is emitted inside the given coroutine context without a
 * redispatch. The thread context elements are computed once at construction and reused on every
 * emit, and the collect block is also built once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlin.coroutines.CoroutineContext

internal class FlowEmitterWrapper<T>(collector: ValueCollector<in T>, private val context: CoroutineContext) :
    ValueCollector<T> {
    private val contextKey = threadContextElements(context)

    private val collectBlock: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextKey, collectBlock)
    }
}
