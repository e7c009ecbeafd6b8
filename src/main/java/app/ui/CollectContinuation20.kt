// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of LiveFlow.collect.
internal class CollectContinuation20(
    val owner: LiveFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets the sign bit of label while keeping its lower state bits.
        // collect is then re-entered with a null first argument and this object as its
        // continuation.
        this.label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
