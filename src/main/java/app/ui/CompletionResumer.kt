/*
 * Turns a future-style completion callback into a coroutine resume. A result resumes the stored
 * continuation normally, and a failure resumes it with the cause taken out of a
 * CompletionException.
 */
package app.ui

import java.util.concurrent.CompletionException
import java.util.function.BiFunction
import kotlin.Result
import kotlin.coroutines.Continuation

internal class CompletionResumer<T>(
    @JvmField
    @Volatile
    var continuation: Continuation<T>?
) : BiFunction<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(result: Any?, exception: Any?): Any? {
        apply(result as T, exception as Throwable?)
        return Unit
    }

    fun apply(result: T, exception: Throwable?) {
        // A null continuation means nothing is waiting, so the callback does nothing.
        val cont = continuation ?: return
        if (exception == null) {
            cont.resumeWith(Result.success(result))
        } else {
            val target = exception as? CompletionException
            val cause = target?.cause ?: exception
            cont.resumeWith(Result.failure(cause))
        }
    }
}
