/*
 * Runs a side-effect action on every upstream value before passing it on, and lets only an abort
 * raised by its own collector end collection quietly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership

class AbortSafeFlow0<T>(
    private val flow: Flow<T>,
    private val action: suspend (value: T) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val filter = FilterFlowCollector<T>({ action(it); true }, collector)
        try {
            flow.collect(filter)
        } catch (e: AbortFlowException) {
            // An abort whose owner is a different collector is rethrown, so only this filter's
            // abort is swallowed.
            e.checkOwnership(filter)
        }
    }
}
