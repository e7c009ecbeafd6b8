package app.ui

import java.util.concurrent.Future

public fun CoroutineJob.observeCancellable(future: Future<*>): Disposable2 {
    return invokeOnCompletion(FutureCanceller(future))
}

public fun CancellableTask<*>.cancelWhenDisposed(future: Future<*>) {
    invokeOnCancellation(FutureDisposable(future))
}
