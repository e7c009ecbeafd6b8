// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of SearchMerger.emit.
internal class EmitContinuation24(
    val owner: SearchMerger,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var spilledValue: Any? = null

    /**
     * Stores the resumed value and sets the sign bit of label, keeping its lower bits. It then
     * re-enters SearchMerger.emit with a null value and this object as its continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
