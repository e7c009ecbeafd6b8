package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

/**
 * Allows only loans without overdue repayment records.
 */
object NoOverdueFilter : Function1<HomeLoanInfoData, Boolean> {

    /**
     * Returns true when the overdue list exists and is empty.
     */
    override fun invoke(data: HomeLoanInfoData): Boolean {
        return data.overdueRepaymentList?.isEmpty() == true
    }
}
