/*
 * View model that exposes the home loan list, loading and empty-state LiveData, and refreshes
 * loans through the presenter.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

class HomeLoanViewModel4(application: Application) : BaseDialogViewModel<HousingLoanPresenter>(application) {

    init {
        // Registers this view model to receive the presenter's API errors.
        repository = HousingLoanPresenter().apply {
            setIapiErrorListener(this@HomeLoanViewModel4)
        }
    }

    val homeLoans = MutableLiveData<List<HomeLoanInfoData>>(emptyList())

    val loading = MutableLiveData(false)

    val noAnyLoanAvailable = MutableLiveData(false)

    fun refreshHomeLoans() {
        val repo = ReflectiveSingletonFactory.create(ServiceKeys.homeLoanService) as? HomeLoanHolder
        // The safe cast gives null when the service is not a HomeLoanHolder, and clearing is then
        // skipped. Progress shows before the request starts.
        repo?.clearHomeLoans()
        isShowProgress.value = true
        repository?.onRequestFailed(HomeLoanInfoObserver(this))
    }
}
