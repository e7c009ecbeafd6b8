/*
 * Links a coroutine to a CompletableFuture in both directions. The coroutine's normal result
 * completes the future, and its cancellation completes the future exceptionally. The future
 * finishing in any way cancels the coroutine through apply.
 */
package app.ui

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext

internal class FutureBridge<T>(
    parentContext: CoroutineContext,
    private val future: CompletableFuture<T>
) : AbstractCoroutine<T>(parentContext, true, true), BiFunction<T, Throwable?, Unit> {

    // Any completion of the future, normal or exceptional, cancels this coroutine.
    override fun apply(result: T, error: Throwable?) {
        cancel()
    }

    override fun onCompleted(value: T) {
        future.complete(value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }
}
