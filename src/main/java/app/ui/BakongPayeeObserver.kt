/*
 * Passes the result of a payee-info check to a callback: the response goes to onPayeeChecked, a
 * failure goes to onError, and completion is ignored.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse

class BakongPayeeObserver internal constructor(
    private val owner: BakongTransferRepository,
    private val callback: BakongPayeeCallback4
) : Observer<CheckBakongPayeeInfoResponse> {

    override fun onSubscribe(d: Disposable) {
        // Hands the subscription to the repository's disposables before any result arrives.
        BakongTransferRepository.getDisposables(owner).add(d)
    }

    override fun onNext(response: CheckBakongPayeeInfoResponse) {
        callback.onPayeeChecked(response)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() = Unit
}
