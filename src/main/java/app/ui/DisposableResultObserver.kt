package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * An observer that registers its subscription with the controller and forwards values and errors to the callback.
 */
class DisposableResultObserver(
    private val disposableObserver: SubmitController,
    private val callback: ActionHandler
) : Observer<BakongReceiveResult> {
    override fun onSubscribe(d: Disposable) {
        // Keep the subscription so the controller can dispose of it
        SubmitController.access(disposableObserver).add(d)
    }

    override fun onNext(t: BakongReceiveResult) {
        // Handle the emitted value by invoking the callback
        callback.handleAction(t)
    }

    override fun onError(e: Throwable) {
        // Handle the emitted error by invoking the callback
        callback.onError(e)
    }

    override fun onComplete() {
        // Don't do anything
        // This method is required to be implemented to fulfill the Observer interface contract
        // In this case, we don't need to perform any specific action on completion
    }
}
