package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits all of [deferreds] (`awaitAll`): one [AwaitAllHandler] waits for each, the last one to
 * complete resumes with all values, the first failure resumes with its exception; [DisposeHandlers]
 * drops the handlers once the wait is cancelled or over.
 */
internal class AwaitAllJob<T>(private val deferreds: Array<out AsyncResult<T>>) {
    @Volatile
    private var remaining: Int = deferreds.size

    @Suppress("UNCHECKED_CAST")
    suspend fun await(): List<T> = suspendCancellableCoroutine { continuation ->
        val handlers = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            deferred.start()
            AwaitAllHandler(this as AwaitAllJob<Any?>, continuation as ResumableContinuation<List<Any?>>).apply {
                handle = deferred.invokeOnCompletion(this)
            }
        }
        val disposer = DisposeHandlers(this, handlers)
        handlers.forEach { it.disposer = disposer }
        if (continuation.isCompleted) disposer.disposeAll() else continuation.invokeOnCancellation(disposer)
    }

    companion object {
        @JvmField
        val remainingUpdater: AtomicIntegerFieldUpdater<AwaitAllJob<*>> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAllJob::class.java, "remaining")

        fun <T> getDeferreds(job: AwaitAllJob<T>): Array<out AsyncResult<T>> = job.deferreds
    }
}
