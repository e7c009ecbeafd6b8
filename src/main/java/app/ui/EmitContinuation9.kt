/*
 * Resumes LimitedCollector.emit by calling it again with null as the first argument and itself as
 * the continuation. The resumed value is stored in result, and the sign bit of label is set before
 * the call. A thrown exception goes to completion as a failure. A value that emit returns
 * directly, rather than COROUTINE_SUSPENDED, goes to completion as a success.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class EmitContinuation9(
    private val flow: LimitedCollector<Int>,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {

    var result: Any? = null
    var label: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        // Re-enters emit with this continuation and hands a finished outcome on to the caller.
        val outcome = try {
            // A failed result throws here, so emit is not called for it.
            this.result = result.getOrThrow()
            this.label = this.label or Int.MIN_VALUE
            flow.emit(null, this)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }
}
