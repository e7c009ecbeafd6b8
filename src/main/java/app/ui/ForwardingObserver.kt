/*
 * Bridges an ApiResponse2 stream to a ChequeView. The subscription goes into the PaymentService's
 * composite disposable, and results and errors pass straight to the view.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ForwardingObserver internal constructor(
    private val owner: PaymentService,
    private val delegate: ChequeView,
) : Observer<ApiResponse2> {
    override fun onSubscribe(d: Disposable) {
        // Adding the disposable to the owner's composite lets clearing that composite cancel this
        // subscription.
        PaymentService.getCompositeDisposable(owner).add(d)
    }

    override fun onNext(t: ApiResponse2) {
        delegate.showResult(t)
    }

    override fun onError(e: Throwable) {
        delegate.onError(e)
    }

    /**
     * Completion needs no handling, because the result has already been delivered through onNext.
     */
    override fun onComplete() = Unit
}
