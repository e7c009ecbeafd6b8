/*
 * Observer of strings that adds its subscription to the repository's composite disposable. It
 * reports a data change for each emission and forwards errors to the callback.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class StringObserver(
    private val disposables: QuickLoginRepository3,
    private val emitter: AmortizationCallback
) : Observer<String> {

    override fun onSubscribe(d: Disposable) {
        disposables.compositeDisposable.add(d)
    }

    override fun onNext(s: String) {
        // The emitted string itself is not passed on.
        emitter.onDataChanged()
    }

    override fun onError(e: Throwable) {
        emitter.onError(e)
    }

    /**
     * Completion is ignored.
     */
    override fun onComplete() {
    }
}
