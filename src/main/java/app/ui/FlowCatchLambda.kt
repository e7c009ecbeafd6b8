/*
 * Collects a flow through a TakeWhileCollector driven by the given transform, and stops quietly
 * when that collector aborts the flow; the suppression lets the code reach kotlinx internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.AbortFlowException

private suspend fun ValueFlow<Any?>.flowCatchLambda(transform: Function3<*, *, *, *>, downstream: ValueCollector<Any?>) {
    val collector = TakeWhileCollector(transform as suspend (ValueCollector<Any?>, Any?) -> Boolean, downstream)
    try {
        this@flowCatchLambda.collect(collector)
    } catch (e: AbortFlowException) {
        // Another collector's abort is rethrown, so only this collector's own stop signal ends
        // collection quietly.
        e.checkOwnership(collector)
    }
}
