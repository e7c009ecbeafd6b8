/*
 * Routes an ErrorResponse stream to a ResultConsumer, with values going to handleResponse and
 * errors to onError. The subscription is added to the PaymentService's composite disposable, so
 * that holder can dispose it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ResultObserver3(
    private val disposableHolder: PaymentService,
    private val consumer: ResultConsumer
) : Observer<ErrorResponse> {
    override fun onSubscribe(d: Disposable) {
        PaymentService.getCompositeDisposable(disposableHolder).add(d)
    }

    override fun onNext(response: ErrorResponse) {
        consumer.handleResponse(response)
    }

    override fun onError(e: Throwable) {
        consumer.onError(e)
    }

    override fun onComplete() {}
}
