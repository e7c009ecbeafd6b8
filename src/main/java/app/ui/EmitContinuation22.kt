/*
 * Continuation frame for a suspending emit on TransformingFlow3. It stores the resumed result,
 * sets the sign bit of label, and calls flow.emit again with itself.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation22(
        private val flow: TransformingFlow3,
        continuation: Continuation<Any?>?
    ): ContinuationImpl(continuation) {
        var savedState: Any? = null
        var label = 0

        var result: Any? = null

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result
            label = label or Int.MIN_VALUE
            return flow.emit(null, this)
        }
    }
