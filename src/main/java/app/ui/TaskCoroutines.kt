/*
 * Bridges Play services Tasks and coroutine deferreds in both directions. A Task becomes a
 * ScopedDeferred or a suspended result, read directly when already complete and otherwise through
 * a completion listener run on DirectExecutor. An exception, a cancellation and a success map to
 * exceptional completion, cancel and a normal result. An optional CancellationTokenSource is
 * cancelled when the deferred finishes or the waiting coroutine is cancelled, and asTask goes the
 * other way through a TaskCompletionSource.
 */
package app.ui

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Suppress("unused")
object TaskCoroutines {

    suspend fun <T> awaitWithCancel(task: Task<T>, tokenSource: CancellationTokenSource?): T =
        awaitInternal(task, tokenSource)

    fun <T> asDeferredWithCancel(
        task: Task<T>,
        tokenSource: CancellationTokenSource?
    ): ScopedDeferred<T> {
        return toDeferredInternal(task, tokenSource)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> toDeferredInternal(
        task: Task<T>,
        tokenSource: CancellationTokenSource?
    ): ScopedDeferred<T> {

        val deferred = FlowResults.createChannel<T>()

        when {
            // An already finished task is resolved synchronously with no listener registered, and
            // the exception is checked before isCanceled, so a task carrying an exception
            // completes exceptionally.
            task.isComplete -> {
                val error = task.exception
                when {
                    error != null -> deferred.completeExceptionally(error)
                    task.isCanceled -> deferred.cancel()
                    else -> deferred.complete(task.result as T)
                }
            }
            else -> {
                task.addOnCompleteListener(DirectExecutor) { completedTask ->
                    completeFromTask(deferred, completedTask)
                }
            }
        }

        // The token source is cancelled on every completion of the deferred, success included, not
        // only on cancellation.
        if (tokenSource != null) {
            deferred.invokeOnCompletion { tokenSource.cancel() }
        }

        return JobDelegate(deferred)
    }

    private fun <T> completeFromTask(
        deferred: ResultCallback5<T>,
        completedTask: Task<T>
    ) {
        val exception = completedTask.exception
        when {
            exception != null -> deferred.completeExceptionally(exception)
            completedTask.isCanceled -> deferred.cancel()
            else -> deferred.complete(@Suppress("UNCHECKED_CAST") (completedTask.result as T))
        }
    }

    private suspend fun <T> awaitInternal(
        task: Task<T>,
        tokenSource: CancellationTokenSource?
    ): T {
        if (task.isComplete) {
            val error = task.exception
            if (error != null) throw error
            if (!task.isCanceled) {
                @Suppress("UNCHECKED_CAST")
                return task.result as T
            }
            // A canceled task with no exception surfaces as a CancellationException.
            throw CancellationException("" + task + "")
        }

        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener(
                DirectExecutor,
                { completedTask ->
                    val exception = completedTask.exception
                    if (exception != null) cont.resumeWithException(exception)
                    else if (completedTask.isCanceled) cont.cancel()
                    else @Suppress("UNCHECKED_CAST") cont.resume(completedTask.result as T)
                }
            )
            // Only cancellation of the waiting coroutine cancels the token source; a normal resume
            // leaves it untouched.
            if (tokenSource != null) {
                cont.invokeOnCancellation { tokenSource.cancel() }
            }
        }
    }

    suspend fun <T> await(task: Task<T>): T = awaitInternal(task, null)

    fun <T> asDeferred(task: Task<T>): ScopedDeferred<T> = toDeferredInternal(task, null)

    fun <T> asTask(deferred: ScopedDeferred<T>): Task<T> {
        // The TaskCompletionSource is bound to this new token, and TaskCompletionHandler gets the
        // source, the deferred and the completion source so it can settle the returned task when
        // the deferred finishes.
        val tokenSource = CancellationTokenSource()
        val tcs = TaskCompletionSource<T>(tokenSource.token)
        deferred.invokeOnCompletion(
            TaskCompletionHandler(tokenSource, deferred as ScopedDeferred<Any?>, tcs as TaskCompletionSource<Any?>)
        )
        return tcs.task
    }

}
