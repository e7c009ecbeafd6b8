/*
 * Holds the suspension state of an emit call on ValueEmitter. When resumed, it stores the result,
 * sets the sign bit of label and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation8(
    private val flow: ValueEmitter,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?> = Result.success(null)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // emit can test this top bit to tell a resumption from a fresh call.
        this.label = label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
