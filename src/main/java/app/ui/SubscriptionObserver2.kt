/*
 * Passes LoanResult values and errors straight to a LoanResultCallback and ignores completion.
 * Each subscription's Disposable is added to the repository's compositeDisposable so it is
 * disposed together with it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class SubscriptionObserver2 internal constructor(
    private val compositeDisposable: TransferRepository2,
    private val callback: LoanResultCallback
) : Observer<LoanResult> {

    override fun onSubscribe(d: Disposable) {
        compositeDisposable.compositeDisposable.add(d)
    }

    override fun onNext(result: LoanResult) {
        callback.onLoanResult(result)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {}
}
