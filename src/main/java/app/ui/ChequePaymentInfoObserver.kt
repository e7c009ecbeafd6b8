/*
 * Passes pre-cheque payment info from an RxJava stream to the view: each emitted response is shown
 * through the callback, and any error goes to the callback's onError.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

class ChequePaymentInfoObserver(
    private val presenter: ChequeServiceImpl,
    private val callback: PreChequePaymentView
) : Observer<PreChequePaymentInfoResponse> {

    override fun onSubscribe(d: Disposable) {
        // Adds the subscription to the presenter's composite so the presenter can dispose it.
        presenter.compositeDisposable.add(d)
    }

    override fun onNext(t: PreChequePaymentInfoResponse) {
        callback.showPreChequePaymentInfo(t)
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        callback.onError(e)
    }
}
