/*
 * Forwards values downstream while the predicate holds and throws AbortFlowException on the first
 * value that fails, stopping collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException

class FilterFlowCollector<T>(private val predicate: suspend (T) -> Boolean, private val downstream: FlowCollector<T>) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) downstream.emit(value)
        else throw AbortFlowException(this)
    }
}
