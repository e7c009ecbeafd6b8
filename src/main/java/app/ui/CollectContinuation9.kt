/*
 * Continuation for CollectingFlow.collect that holds the collector's suspended state: a saved
 * value, the last result and a label. On resumption it stores the result and calls collect again
 * with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation9(
    internal val flow: CollectingFlow<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedValue: Any? = null

    var result: Any? = null

    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The label's sign bit is set before collect is re-entered with this continuation.
        label = label or Int.MIN_VALUE

        return flow.collect(null, this)
    }
}
