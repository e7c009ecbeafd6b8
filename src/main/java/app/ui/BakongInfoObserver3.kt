/*
 * Receives the customer's Bakong info through RxJava and passes the response or the error straight
 * to the listener, registering the subscription with the repository's composite disposable.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongInfoObserver3 internal constructor(
    private val presenter: BakongTransferRepository,
    private val listener: BakongInfoListener
) : Observer<GetCustomerBakongInfoResponse> {

    override fun onSubscribe(d: Disposable) {
        // Adding the disposable to the repository's CompositeDisposable means disposing that
        // container also cancels this subscription.
        presenter.getCompositeDisposable().add(d)
    }
    override fun onNext(response: GetCustomerBakongInfoResponse) {
        listener.onBakongInfoLoaded(response)
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }

    /**
     * Completion carries no data; results arrive only through onNext.
     */
    override fun onComplete() = Unit
}
