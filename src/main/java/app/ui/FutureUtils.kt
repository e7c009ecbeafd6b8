/*
 * Registers a future-holding handler that runs when a job completes or when a continuation is
 * cancelled.
 */
package app.ui

import java.util.concurrent.Future

public fun Job.observeCancellable(future: Future<*>): DisposableHandle {
    return invokeOnCompletion(FutureCanceller(future))
}

public fun ResumableContinuation<*>.cancelWhenDisposed(future: Future<*>) {
    invokeOnCancellation(FutureDisposable(future))
}
