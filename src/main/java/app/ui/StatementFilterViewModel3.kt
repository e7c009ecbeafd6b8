/*
 * Holds the statement filter fields, copies them into a FilterInfo on request, and keeps canSearch
 * true only when the required fields are filled.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo

class StatementFilterViewModel3 : ViewModel() {
    var mainAccount: String = ""
    var mainAccountCurrency: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var searchType: String = ""
    val canSearch = MutableLiveData<Boolean>(false)

    /**
     * Builds a new FilterInfo from the current values, so later edits to the view model do not
     * reach it.
     */
    fun toFilterInfo(): FilterInfo = FilterInfo().apply {
        this.mainAccount = this@StatementFilterViewModel3.mainAccount
        this.mainAccountCurrency = this@StatementFilterViewModel3.mainAccountCurrency
        this.startDate = this@StatementFilterViewModel3.startDate
        this.endDate = this@StatementFilterViewModel3.endDate
        this.searchType = this@StatementFilterViewModel3.searchType
    }

    fun updateCanSearch() {
        // canSearch is reset first so that any early return leaves it false, and searchType is not
        // checked. Example: a blank endDate with every other field set leaves canSearch false.
        canSearch.value = false
        if (mainAccount.isEmpty() || AccountTextUtils.isEmptyText(mainAccount)) return
        if (mainAccountCurrency.isEmpty() || AccountTextUtils.isEmptyText(mainAccountCurrency)) return
        if (startDate.isEmpty() || AccountTextUtils.isEmptyText(startDate)) return
        if (endDate.isEmpty() || AccountTextUtils.isEmptyText(endDate)) return

        canSearch.value = true
    }
}
