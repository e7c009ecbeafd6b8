/*
 * Cancellation callback that cancels the future without interrupting it and clears the holder's
 * continuation, so it is not resumed.
 */
package app.ui

import java.util.concurrent.CompletableFuture

internal class CancelFutureOnCancel(
    private val future: CompletableFuture<*>,
    private val holder: CompletionResumer<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        future.cancel(false)
        holder.continuation = null
    }
}
