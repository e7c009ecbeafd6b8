/*
 * Rx observer that registers its subscription with the repository's composite disposable and
 * forwards each response and error to the callback.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ResponseObserver6 internal constructor(
    private val disposables: BakongTransferRepository,
    private val callback: ResultCallback19,
) : Observer<Any> {

    public override fun onSubscribe(d: Disposable) {
        // Adding the subscription here lets the repository cancel it along with its other
        // subscriptions.
        disposables.getCompositeDisposable().add(d)
    }

    public override fun onNext(response: Any) {
        callback.onSuccess(response)
    }

    public override fun onError(e: Throwable) {
        callback.onError(e)
    }

    /**
     * Completion is not forwarded to the callback.
     */
    public override fun onComplete() {
    }
}
