/*
 * Passes the result of a large-amount and NCS-code request to a callback. Each subscription is
 * added to the repository's composite disposable, so it is disposed along with the repository's
 * other subscriptions.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetLargeAmtAndNCSCodeResponse

class LargeAmountObserver internal constructor(private val repository: BakongTransferRepository, private val callback: LargeAmountCallback) : Observer<GetLargeAmtAndNCSCodeResponse> {

    override fun onSubscribe(d: Disposable) {
        BakongTransferRepository.getCompositeDisposable(repository).add(d)
    }

    override fun onNext(t: GetLargeAmtAndNCSCodeResponse) {
        callback.onLargeAmountLoaded(t)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    /**
     * Completion is ignored; only values and errors reach the callback.
     */
    override fun onComplete() {}
}
