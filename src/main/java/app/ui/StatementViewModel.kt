package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

class StatementViewModel(application: Application) : BaseViewModel2<ChequeServiceImpl>(application) {
    val items = MutableLiveData<List<ChequeRecord>>(listOf())

    init {
        val chequeService = ChequeServiceImpl()
        chequeService.setIapiErrorListener(this as AppNavigator)
        presenter = chequeService
    }

    override fun loadStatement(condition: FilterInfo) {
        loadingState().value = true
        presenter?.submitTransferWithAccount(condition.mainAccount, condition.startDate, condition.endDate, ListResultObserver(this))
    }
}
