/*
 * Keeps the state of FlowUtils.suspendCall across a suspension: the label, the delivered result
 * and a savedLocal slot. Resuming stores the result, flags the label and re-enters suspendCall
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation<T> internal constructor(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    internal var label: Int = 0

    @JvmField
    internal var result: Any? = null

    @JvmField
    internal var savedLocal: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal, hence the file-level suppression.
        this.result = result.value
        // Marks the call as resumed by setting the sign bit of label
        label = label or Integer.MIN_VALUE
        return FlowUtils.suspendCall(null, this)
    }
}
