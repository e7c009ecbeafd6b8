/*
 * Relays the customer Bakong info request to a listener. Each loaded response goes to
 * onBakongInfoLoaded and each failure to onError, and completion does nothing.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongInfoObserver internal constructor(
    private val repository: BakongTransferRepository,
    private val callback: BakongInfoListener
) : Observer<GetCustomerBakongInfoResponse> {

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onNext(response: GetCustomerBakongInfoResponse) {
        callback.onBakongInfoLoaded(response)
    }

    override fun onSubscribe(d: Disposable) {
        // Adding the subscription to the repository's composite disposable lets the repository
        // dispose of this request together with its other subscriptions.
        BakongTransferRepository.getCompositeDisposable(repository).add(d)
    }

    override fun onComplete() {
    }
}
