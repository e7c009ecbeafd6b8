/*
 * Rx observer that passes district-info results and errors to a ChequeActionCallback. It adds its
 * subscription to the presenter's composite disposable so the presenter can dispose of it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class CallbackObserver3 internal constructor(
    private val owner: HousingLoanPresenter,
    private val callback: ChequeActionCallback
) : Observer<DistrictInfoResponse> {
    override fun onSubscribe(d: Disposable) {
        owner.compositeDisposable.add(d)
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) =
        callback.onError(e)

    override fun onNext(response: DistrictInfoResponse) {
        callback.onResult(response)
    }
}
