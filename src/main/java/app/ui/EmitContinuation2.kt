/*
 * Continuation that resumes DistinctUntilChangedCollector.emit: it stores the resumed result, sets
 * label's sign bit and calls emit again with itself.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation2(private val collector: DistinctUntilChangedCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // getOrThrow rethrows a failed result instead of storing it.
        this.result = `$result`.getOrThrow()
        label = label or (Int.MIN_VALUE)
        return collector.emit(null,this)
    }
}
