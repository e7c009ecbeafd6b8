/*
 * Counts each value in a shared IntRef before passing it downstream, and once the count reaches
 * the limit forwards that value and then aborts the flow with AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

@kotlin.PublishedApi
internal class LimitedCollector<T> constructor(private val counter: Ref.IntRef, private val limit: Int, private val downstream: ValueCollector<T>) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        counter.element++
        when {
            // With limit 2 and the counter at 0, the first value passes normally and the second is
            // emitted and then aborts.
            counter.element < limit -> downstream.emit(value)
            else -> { downstream.emit(value); throw AbortFlowException(downstream) }
        }
    }
}
