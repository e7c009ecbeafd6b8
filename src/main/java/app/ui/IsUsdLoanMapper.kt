/*
 * Turns a home loan's info into a LiveData flag telling whether the loan currency is USD.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

internal object IsUsdLoanMapper : (HomeLoanInfoData) -> LiveData<Boolean> {
    override fun invoke(loanInfoData: HomeLoanInfoData): LiveData<Boolean> {
        // Compares ignoring case, and a null currency yields false.
        val isUsd = loanInfoData.loanCurrency?.equals(
            CurrencyEnumType.USD.currencyString,
            ignoreCase = true
        ) == true
        // Each call creates a new LiveData holding a fixed value.
        return MutableLiveData(isUsd)
    }
}
