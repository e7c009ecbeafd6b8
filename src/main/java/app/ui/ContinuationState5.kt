/*
 * Holds the suspended state of ContinuationUtil.singleConsumer between resumptions: invokeSuspend
 * stores the result, marks the label and calls singleConsumer again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ContinuationUtil.singleConsumer
internal class ContinuationState5<E>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    // Resume label; the sign bit is set when the call is resumed
    @JvmField
    var label = 0

    @JvmField
    var `$completion`: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var `$this$singleConsumer`: Any? = null

    @JvmField
    var storage: Any? = null

    @JvmField
    var consumer: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before re-entry so singleConsumer can read it from this object.
        this.result = result
        label = label or Int.MIN_VALUE
        return ContinuationUtil.singleConsumer(null as ValueCollector<E?>?, this)
    }
}
