package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse

/**
 * Boundary [Observer] for the cheque-book apply request: forwards success/failure to [callback] and disposes with the service.
 */
class ChequeBookApplyObserver internal constructor(
    private val parent: ChequeServiceImpl,
    private val callback: ChequeBooksCallback
) : Observer<ChequeBooksApplyResponse> {

    override fun onSubscribe(d: Disposable) {
        parent.compositeDisposable.add(d)
    }

    override fun onNext(t: ChequeBooksApplyResponse) {
        callback.onChequeBooksApplied(t)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() = Unit
}
