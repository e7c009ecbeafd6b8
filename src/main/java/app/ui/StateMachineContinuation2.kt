/*
 * Continuation that resumes ExceptionTransparentCollector.collectSafely. invokeSuspend records the
 * incoming result and re-enters collectSafely with itself. Between suspensions, that function
 * keeps its progress in label, savedState and savedArg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation2(
    private val owner: ExceptionTransparentCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var savedState: Any? = null
    var savedArg: Any? = null

    public override fun invokeSuspend(r: Result<Any?>): Any? {
        result = r
        // Flags the label so the suspend function knows it is being resumed
        label = label or Int.MIN_VALUE
        return owner.collectSafely(this)
    }
}
