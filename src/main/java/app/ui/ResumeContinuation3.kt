/*
 * Holds the state of a suspended emitOnce call on OnceCollector. When resumed, it stores the
 * result, marks the label and re-enters emitOnce with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation3(
    @JvmField
    public val collector: OnceCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    public var label = 0
    @JvmField
    public var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label tells emitOnce that this call is a resumption rather than
        // a fresh call.
        label = label or Int.MIN_VALUE
        return collector.emitOnce(0, this)
    }
}
