/*
 * Observes a loan repayment transfer and passes the response or the error on to a listener. Each
 * subscription is added to the presenter's composite disposable, so disposing that container
 * cancels it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse

class RepayLoanObserver internal constructor(
    private val presenter: HousingLoanPresenter,
    private val listener: RepayLoanListener
) : Observer<RepayLoanTransferResponse> {

    override fun onSubscribe(d: Disposable) {
        presenter.compositeDisposable.add(d)
    }

    override fun onNext(t: RepayLoanTransferResponse) {
        listener.onRepayLoanTransferResult(t)
        // The flag is set only after the listener returns, so it stays unchanged if the listener
        // throws.
        HomeLoanHolder.isUpdated = true
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }

    /**
     * Completion needs no action because the result arrives through onNext.
     */
    override fun onComplete() {}
}
