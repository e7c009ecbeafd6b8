/*
 * Re-enters collection of a Flow4: each resume stores the incoming result, sets the sign bit of
 * label, and calls collect again, passing this continuation as the one to resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that re-enters collect of the flow when resumed.
 */
internal class CollectContinuation17(
    private val flow: Flow4<Any>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return flow.collect(null, this)
    }
}
