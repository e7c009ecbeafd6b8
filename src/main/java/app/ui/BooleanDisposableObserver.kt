/*
 * Observer that asks the owning fragment to submit a transfer each time it receives true, ignores
 * false and errors, keeps the subscription handle from onSubscribe and disposes it on completion.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class BooleanDisposableObserver internal constructor(private val owner: BaseViewModelFragment<*>) : Observer<Boolean> {
    var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: Boolean) {
        onBoolean(t)
    }

    override fun onError(e: Throwable) {
        // Intentionally blank
    }

    override fun onComplete() {
        disposable?.dispose()
    }

    fun onBoolean(value: Boolean) {
        if (value) {
            owner.submitTransfer()
        }
    }
}
