/*
 * Holds the suspended state of a collect call on flow. Each resumption stores the incoming value
 * in result and re-enters collect with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectContinuation3(
    private val flow: Flow2<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0

    var result: Any? = null

    var amount: Any? = null

    var sink: Any? = null

    var collector: Any? = null
    var buffer: Any? = null

    var target: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        // Sets the label's sign bit before re-entering collect with this object.
        label = label or Int.MIN_VALUE
        result = o
        return flow.collect(null, this)
    }
}
