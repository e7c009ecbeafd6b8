/*
 * Forwards the outcome of an asynchronous result to a Play Services TaskCompletionSource.
 * Cancellation cancels the token source. Otherwise the stored AsyncResult sets either a result or
 * an exception.
 */
package app.ui

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException

internal class TaskCompletionHandler(
    private val cancellationSource: CancellationTokenSource,
    private val result: AsyncResult<Any?>,
    private val completion: TaskCompletionSource<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        propagate(p1)
    }

    fun propagate(e: Throwable?) {
        // Only a CancellationException argument matters. Any other throwable is ignored, and
        // result.error decides the outcome.
        if (e is CancellationException) {
            cancellationSource.cancel()
        } else {
            val error = result.error
            if (error == null) {
                completion.setResult(result.value)
            } else {
                // Throwables that are not Exceptions are wrapped in RuntimeExecutionException,
                // since setException accepts only an Exception.
                completion.setException(error as? Exception ?: RuntimeExecutionException(error))
            }
        }
    }
}
