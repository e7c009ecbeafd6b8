/*
 * View model that fetches statement entries through a ChequeServiceImpl, which is created and set
 * as the repository at construction. It passes the filter's account and date range, with a
 * StatementsCallback2 bound to itself.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

class StatementViewModel2(application: Application) :
    BaseViewModel2<ChequeServiceImpl>(application) {

    init {
        val s = ChequeServiceImpl()
        // Registers this view model to receive the service's API errors.
        s.setIapiErrorListener(this)
        repository = s
    }

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessage: MutableLiveData<String> = MutableLiveData("")

    val transactions: MutableLiveData<List<ChequeDeposit>> = MutableLiveData(emptyList())

    val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun applyFilter(filterInfo: FilterInfo) {
        isShowProgress.value = true

        repository?.submitTransferWithReference(
            filterInfo.mainAccount,
            filterInfo.startDate,
            filterInfo.endDate,
            StatementsCallback2(this)
        )
    }
}
