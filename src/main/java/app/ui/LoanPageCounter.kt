/*
 * Counts pages of 20 statements each and wraps the result in LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData

internal object LoanPageCounter : (List<HomeLoanStatementData>) -> LiveData<Int> {

    override operator fun invoke(p1: List<HomeLoanStatementData>): LiveData<Int> {
        // For example, 45 items give 3 pages, 40 items give 2, and an empty list gives 1.
        return if (p1.size % 20 != 0 || p1.size / 20 == 0) {
            (p1.size / 20) + 1
        } else {
            (p1.size / 20)
        }.let { MutableLiveData(it) }
    }
}
