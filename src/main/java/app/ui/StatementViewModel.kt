/*
 * Holds cheque records for a statement screen, using a ChequeServiceImpl as its repository and
 * routing that service's API errors to this view model.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

class StatementViewModel(application: Application) : BaseViewModel2<ChequeServiceImpl>(application) {
    val items = MutableLiveData<List<ChequeRecord>>(listOf())

    init {
        val chequeService = ChequeServiceImpl()
        // This cast throws at construction unless the view model implements AppNavigator.
        chequeService.setIapiErrorListener(this as AppNavigator)
        repository = chequeService
    }

    override fun applyFilter(condition: FilterInfo) {
        isShowProgress.value = true
        // Requests records for the filter's main account and date range, handing results to a
        // ListResultObserver bound to this view model.
        repository?.submitTransferWithAccount(condition.mainAccount, condition.startDate, condition.endDate, ListResultObserver(this))
    }
}
