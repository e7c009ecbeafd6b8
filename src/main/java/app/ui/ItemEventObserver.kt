/*
 * Forwards OTP status results to a listener and adds its subscription to the payment service's
 * composite disposable, so the service can cancel it. Errors are printed and then passed on, and
 * completion is ignored.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ItemEventObserver constructor(
    private val AdapterItemImpl: PaymentService,
    private val clickListener: OtpStatusListener,
) : Observer<OtpStatusResponse> {

    override fun onSubscribe(d: Disposable) {
        this.AdapterItemImpl.compositeDisposable.add(d)
    }

    override fun onNext(response: OtpStatusResponse) {
        this.clickListener.onAction(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        this.clickListener.onError(e)
    }

    override fun onComplete() {
    }
}
