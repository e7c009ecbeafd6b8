/*
 * Holds housing-loan screen state as LiveData: the loan list, a selected index that maps to a
 * loan, and paid statements with their count and last page. The presenter made in init is both the
 * repository and the error listener target. fetchStatements shows progress and requests an
 * account's statements. On success it posts the list, which is empty when the response has none;
 * on error it only hides progress.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.PaidHomeLoanStatementResponse

class LoanViewModel(application: Application) : BaseDialogViewModel<HousingLoanPresenter>(application) {
    init {
        val presenter = HousingLoanPresenter()
        presenter.setIapiErrorListener(this)
        repository = presenter
    }

    val loanInfos = MutableLiveData<List<HomeLoanInfoData>>(emptyList())
    val selectedIndex = MutableLiveData<Int>(-1)
    /**
     * Index -1, the start value, gives null, and so does an index past the list. The loan is
     * looked up only when the index changes, so replacing loanInfos alone does not update it.
     */
    val selectedLoan = selectedIndex.switchMap{when (it < 0) {true ->  MutableLiveData<HomeLoanInfoData?>(null); else ->  MutableLiveData<HomeLoanInfoData?>(loanInfos.value?.getOrNull(it))}} as MutableLiveData<HomeLoanInfoData?>
    val statements = MutableLiveData<List<HomeLoanStatementData>>(emptyList())
    val pageIndex = MutableLiveData(0)
    val statementCount: LiveData<Int> = statements.switchMap { l -> MutableLiveData(l.size) }
    // the number of statement pages (LoanPageCounter: 20 rows a page) that the page bar shows
    val lastPage: LiveData<Int> = statements.switchMap(LoanPageCounter)

    fun fetchStatements(accountNo: String) {
        isShowProgress.value = (true)
        repository?.showErrorResult(accountNo, object : PaidLoanStatementListener {
            override fun onStatementLoaded(response: PaidHomeLoanStatementResponse) {
                isShowProgress.value = false
                statements.postValue(response.homeLoanStatement ?: emptyList())
            }

            override fun onError(error: Throwable) {
                isShowProgress.value = false
            }
        })
    }
}
