/*
 * Reports, as a new LiveData that already holds its value, whether the loan currency equals the
 * repay-from currency.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData

internal object RepayLoanCurrencyMatcher : (RepayLoanTransferData) -> LiveData<Boolean> {
    override fun invoke(data: RepayLoanTransferData): LiveData<Boolean> {
        return MutableLiveData(data.currency == data.repayFromCurrency)
    }
}
