/*
 * Collects a flow while predicate holds; the first value it rejects ends collection by throwing
 * AbortFlowException tied to this collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException

class PredicateCollector<T>(private val predicate: suspend (T) -> Boolean): FlowCollector<T> {
    public override suspend fun emit(value: T) { if(!predicate(value)) throw AbortFlowException(this) }
}
