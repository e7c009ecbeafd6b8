/*
 * Forwards a paid home loan statement result or error to a listener, adding the subscription to
 * the presenter's composite disposable so the presenter can dispose it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.PaidHomeLoanStatementResponse

class HomeLoanStatementObserver internal constructor(
    private val presenter: HousingLoanPresenter,
    private val callback: PaidLoanStatementListener
) : Observer<PaidHomeLoanStatementResponse> {
    override fun onSubscribe(d: Disposable) {
        presenter.compositeDisposable.add(d)
    }

    override fun onNext(response: PaidHomeLoanStatementResponse) {
        callback.onStatementLoaded(response)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    /**
     * Completion needs no action, since results arrive through onNext.
     */
    override fun onComplete() {
    }

}
