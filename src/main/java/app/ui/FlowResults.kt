/*
 * Helpers that create CompletableDeferred results and settle one from a Kotlin Result.
 */
@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.CompletableDeferred
object FlowResults {
    /**
     * Completes with the value or fails with the exception, returning false if the deferred was
     * already completed.
     */
    fun <T> resumeWithResult(callback: ResultCallback5<T>, result: Result<T>): Boolean {
        val exception: Throwable? = result.exceptionOrNull()
        return if (exception == null) {
            callback.complete(result.getOrThrow())
        } else {
            callback.completeExceptionally(exception)
        }
    }

    /**
     * A null job gives a deferred with no parent.
     */
    fun <T> createChannel(job: ParentJob? = null): ResultCallback5<T> {
        return CompletableDeferred(job)
    }

    /**
     * Returns a deferred that is already completed with the value.
     */
    fun <T> completed(value: T): ResultCallback5<T> {
        val channel = CompletableDeferred<T>(null)
        channel.complete(value)
        return channel
    }
}
