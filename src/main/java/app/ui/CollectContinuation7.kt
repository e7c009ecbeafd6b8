/*
 * Resumes LongArrayFlow.collect by passing itself back in as the continuation, with null as the
 * first argument. A failed result, or an exception thrown by collect, goes to completion as a
 * failure. A value that collect returns directly goes to completion as a success. The coroutine
 * context is borrowed from completion.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectContinuation7(
    private val flow: LongArrayFlow,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {

    var result: Any? = null
    var label: Int = 0
    var savedState: Any? = null
    var savedIndex: Int = 0
    var savedCollector: Any? = null
    var savedCount: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        // Re-enters collect with this continuation and hands a finished outcome on to the caller.
        val outcome = try {
            // getOrThrow rethrows a failed result, so collect is skipped and the catch below
            // forwards the error.
            this.result = result.getOrThrow()
            // Keeps the low 31 bits and sets the sign bit, so a label of 2 becomes Int.MIN_VALUE +
            // 2.
            this.label = this.label or Int.MIN_VALUE
            flow.collect(null, this)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        // If collect suspended, nothing is passed to completion at this point.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }
}
