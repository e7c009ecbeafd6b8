/*
 * Delivers a home-loan info response from an RxJava stream. The subscription is added to the
 * presenter's composite disposable. Each response is stored in the optional holder and passed to
 * the listener, and errors go to the listener's onError.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.GetAllHomeLoanInfoResponse

class HousingLoanObserver internal constructor(
    private val repository: HousingLoanPresenter,
    private val housingLoanSingleton: HomeLoanHolder?,
    private val callback: HomeLoanInfoListener
) : Observer<GetAllHomeLoanInfoResponse> {

    override fun onSubscribe(d: Disposable) {
        repository.compositeDisposable.add(d)
    }

    override fun onNext(response: GetAllHomeLoanInfoResponse) {
        // The static updated flag is reset before the new response is stored.
        HomeLoanHolder.isUpdated = false
        // When no holder is given, only the listener receives the response.
        housingLoanSingleton?.setResponse(response)
        callback.onHomeLoanInfoLoaded(response)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {
    }

}
