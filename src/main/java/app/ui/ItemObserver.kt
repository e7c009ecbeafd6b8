/*
 * Passes each OTP status response from an RxJava stream to a listener. It registers the
 * subscription in the owner's composite disposable, so disposing that container ends delivery.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ItemObserver internal constructor(
    private val owner: PaymentService,
    private val subject: OtpStatusListener
) : Observer<OtpStatusResponse> {
    override fun onSubscribe(d: Disposable) {
        PaymentService.getCompositeDisposable(owner).add(d)
    }

    override fun onNext(response: OtpStatusResponse) {
        subject.onAction(response)
    }

    /**
     * Errors are only printed; the listener is not told.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
    }
}
