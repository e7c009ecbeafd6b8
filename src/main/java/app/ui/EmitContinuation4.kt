/*
 * Suspension frame for EmitFlow.emit that keeps saved locals, the resume label and the latest
 * result between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation4(
    internal val flow: EmitFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    internal var savedInput: Any? = null
    internal var savedState: Any? = null
    internal var savedValue: Any? = null
    internal var label = 0
    internal var result: Result<Any?> = Result.success(null)
    /**
     * Setting the sign bit of label marks a resumption, so emit continues from this frame instead
     * of starting a new call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label =
            label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
