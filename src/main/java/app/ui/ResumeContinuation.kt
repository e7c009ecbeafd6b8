/*
 * Continuation that holds the locals of a suspended collect on ArrayFlow2. On resume it stores the
 * result and re-enters collect with itself, so collect carries on from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CompanionClass2(private val downstream: ArrayFlow2<Any>, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField
    var count: Int = 0
    @JvmField
    var index: Int = 0
    @JvmField
    var label: Int = 0
    @JvmField
    var item: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var buffer: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resumption, so collect reuses this frame
        // instead of starting a new one.
        label = label or Integer.MIN_VALUE
        return downstream.collect(null, this)
    }
}
