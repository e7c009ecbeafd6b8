/*
 * Forwards each paid card statements item to onCallback and any error to onError; completion is
 * ignored.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class CallbackObserver2(private val creditCardStatementLoader: CreditCardStatementLoader,private val callback: ViewCallbacks): Observer<PaidCardStatementsResponse> {
    override fun onSubscribe(d: Disposable) {
        // The subscription goes into the loader's composite disposable, which then decides when it
        // is disposed.
        creditCardStatementLoader.compositeDisposable.add(d)
    }

    override fun onNext(t: PaidCardStatementsResponse) {
        callback.onCallback(t)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {
    }
}
