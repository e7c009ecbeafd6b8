package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [FlowUtils.runStep], holding the label, result and
 * saved state. invokeSuspend stores the result, flags the label and calls
 * back into [FlowUtils.runStep].
 */
@Suppress("UNCHECKED_CAST")
private class EmitContinuation19<T>(
    completion: Continuation<*>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var outer: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return FlowUtils.runStep(null, this)
    }
}
