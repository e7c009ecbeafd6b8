/*
 * Resumable state for collect on a TransformFlow. invokeSuspend stores the result, sets the sign
 * bit of label and calls owner.collect with this continuation, while savedItem and savedFlow keep
 * values across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation(
    internal val owner: TransformFlow<*, *>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedItem: Any? = null
    var savedFlow: Any? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return owner.collect(null, this)
    }
}
