/*
 * Relays a CustomerInfo stream to a ReportListener. Each subscription's Disposable joins the
 * controller's composite so the controller can cancel it. Items go to onResult, errors go to
 * onError, and completion does nothing.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ForwardingObserver2 internal constructor(private val disposables: SubmitController, private val callback: ReportListener) : Observer<CustomerInfo> {
    override fun onSubscribe(d: Disposable) {
        SubmitController.getCompositeDisposable(this.disposables).add(d)
    }

    override fun onNext(customerInfo: CustomerInfo) {
        this.callback.onResult(customerInfo)
    }

    override fun onError(e: Throwable) {
        this.callback.onError(e)
    }

    override fun onComplete() {
        // No action needed on complete
    }
}
