/*
 * Holds the locals and resume label for a suspended collectInto call. invokeSuspend stores the
 * incoming result and re-enters collectInto with only itself as the continuation.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the state of a suspended collectInto call
internal class CollectContinuation2<E, C : MutableCollection<in E>>(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var collection: Any? = null
    var label: Int = 0
    var destination: Any? = null
    var result: Any? = null

    @JvmField
    var source: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label and keeps its lower bits unchanged.
        this.label = label or Int.MIN_VALUE
        return ContinuationUtil.collectInto(null, null, this)
    }
}
