/*
 * Forwards the RxJava results of one amortization request to a callback: each response goes to
 * onLoanAmortizationLoaded, errors go to onError, and completion is ignored.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetLoanAmortizationResponse

class LoanAmortizationObserver(
    private val repository: HousingLoanPresenter,
    private val callback: LoanAmortizationCallback
) : Observer<GetLoanAmortizationResponse> {

    override fun onSubscribe(d: Disposable) {
        // Adding the subscription to the presenter's composite disposable lets it be disposed
        // together with the presenter's other subscriptions.
        repository.compositeDisposable.add(d)
    }

    override fun onNext(response: GetLoanAmortizationResponse) {
        callback.onLoanAmortizationLoaded(response)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {}
}
