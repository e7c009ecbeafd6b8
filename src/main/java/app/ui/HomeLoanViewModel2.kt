/*
 * Holds the home-loan info list and starts loading it through a HousingLoanPresenter, which
 * reports API errors to this view model.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

class HomeLoanViewModel2(
    app: Application
) : BaseDialogViewModel<HousingLoanPresenter>(app) {

    init {
        repository = (
            HousingLoanPresenter().apply {
                setIapiErrorListener(this@HomeLoanViewModel2)
            }
        )
    }

    /**
     * Starts as an empty list, so observers never receive null before the first load.
     */
    val loanInfo = MutableLiveData<List<HomeLoanInfoData>>(emptyList())

    fun loadHomeLoanInfo() {
        isShowProgress.value = true
        repository?.onRequestFailed(HomeLoanInfoCallback(this))
    }
}
