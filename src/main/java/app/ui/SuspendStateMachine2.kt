/*
 * Holds the saved values, counters and label that emitAllBuffered needs to resume; invokeSuspend
 * records the result and re-enters emitAllBuffered with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that keeps the suspended state of emitAllBuffered.
internal class SuspendStateMachine2<E>(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var savedValue: Any? = null
    var savedState: Any? = null
    var savedIndex = 0
    var savedCount = 0
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes -2147483647.
        label = label or Int.MIN_VALUE

        return emitAllBuffered(null, 0, this)
    }
}
