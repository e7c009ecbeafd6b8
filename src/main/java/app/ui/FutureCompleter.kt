/*
 * When invoked, completes the future with the source's value, or exceptionally if reading that
 * value throws; the cause argument is ignored.
 */
package app.ui

import java.util.concurrent.CompletableFuture

private class FutureCompleter(private val future: CompletableFuture<Any?>, private val source: AsyncResult<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        try {
            future.complete(source.value)
        } catch (t: Throwable) {
            future.completeExceptionally(t)
        }
    }
}
