/*
 * Relays a stop-cheque apply request's outcome to a StopChequeCallback.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse

class StopChequeObserver internal constructor(owner: ChequeServiceImpl, listener: StopChequeCallback) : Observer<StopChequeApplyResponse> {

    private val owner: ChequeServiceImpl = owner
    private val listener: StopChequeCallback = listener

    override fun onError(e: Throwable) {
        listener.onError(e)
    }

    override fun onNext(t: StopChequeApplyResponse) {
        listener.onStopChequeApplied(t)
    }

    override fun onSubscribe(d: Disposable) {
        // The subscription joins the owner's compositeDisposable, so clearing that collection
        // disposes the pending request.
        owner.compositeDisposable.add(d)
    }

    /**
     * Completion is ignored; results arrive only through onNext.
     */
    override fun onComplete() {

    }
}
