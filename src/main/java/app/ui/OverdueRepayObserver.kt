/*
 * Forwards the overdue housing-loan repayment response or error to the listener. It adds its
 * subscription to the presenter's composite disposable so that disposing there cancels it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

class OverdueRepayObserver(
    private val presenter: HousingLoanPresenter,
    private val callback: OverdueRepayResultListener
) : Observer<OverdueRepayLoanTransferResponse> {

    override fun onSubscribe(d: Disposable) {
        presenter.compositeDisposable.add(d)
    }

    override fun onNext(t: OverdueRepayLoanTransferResponse) {
        callback.onOverdueRepayResponse(t)
        // The shared HomeLoanHolder flag is set only after the callback returns normally, so a
        // callback that throws leaves it unchanged.
        HomeLoanHolder.isUpdated = true
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {}
}
