/*
 * Completion callback: a null throwable completes the future with Unit, and any non-null one
 * completes it exceptionally with that error.
 */
package app.ui

import java.util.concurrent.CompletableFuture

/**
 * Adapter that completes CompletableFuture based on errors
 */
internal class FutureCompletionCallback(private val future: CompletableFuture<Unit>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e == null) {
            future.complete(Unit)
        } else {
            future.completeExceptionally(e)
        }
    }
}
