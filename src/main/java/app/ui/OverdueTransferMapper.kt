package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData

// Whether an overdue repayment is paid from an account in the loan's currency (RepayLoanCurrencyMatcher's
// twin for the overdue form's confirm page).
internal object OverdueTransferMapper : (OverdueRepayLoanTransferData) -> LiveData<Boolean> {
    override fun invoke(data: OverdueRepayLoanTransferData): LiveData<Boolean> {
        return MutableLiveData(data.currency == data.repayFromCurrency)
    }
}
