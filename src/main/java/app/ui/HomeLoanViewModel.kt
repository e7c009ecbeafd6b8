/*
 * Holds home-loan screen state and starts requests through a HousingLoanPresenter that it creates
 * on construction, registering itself as that presenter's error listener. fetchLoanList shows
 * progress, stores each response in loanState, and hides progress on a response or an error.
 * fetchLoanInfo shows progress and hands the request to a HomeLoanObserver built around this view
 * model.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kotlin.collections.emptyList

class HomeLoanViewModel(application: Application) :
    BaseDialogViewModel<HousingLoanPresenter>(application) {

    /**
     * Init blocks and property initializers run in declaration order, so repository is set before
     * homeLoans, selectedLoan and loanState are initialized.
     */
    init {
        val repo = HousingLoanPresenter()
        repo.setIapiErrorListener(this)
        repository = repo
    }

    val homeLoans: MutableLiveData<List<HomeLoanInfoData>> = MutableLiveData(emptyList())
    var selectedLoan: HomeLoanInfoData = HomeLoanInfoData()

    val loanState: MutableLiveData<AccountsResponse> = MutableLiveData()
    fun fetchLoanList() {
        isShowProgress.value = true
        repository?.submitTransfer(object : Observer<AccountsResponse> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(response: AccountsResponse) {
                isShowProgress.value = false
                loanState.value = response
            }

            override fun onError(e: Throwable) {
                isShowProgress.value = false
            }

            override fun onComplete() {}
        })
    }

    fun fetchLoanInfo() {
        isShowProgress.value = true
        repository?.onRequestFailed(HomeLoanObserver(this))
    }
}
