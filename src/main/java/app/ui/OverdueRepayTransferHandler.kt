/*
 * Reacts to a pending overdue repayment confirmation. For a non-null value it builds a new
 * OverdueRepayLoanTransferData with the same fields, clears the view model's pending value and
 * asks the listener to show the confirmation. A null value is ignored.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kotlin.jvm.internal.Lambda

internal class OverdueRepayTransferHandler(private val owner: HousingLoanRepayFragment) :
    Lambda<Unit>(1),
    (OverdueRepayLoanTransferData?) -> Unit {
    override fun invoke(data: OverdueRepayLoanTransferData?) {
        data?.let {
            // Pass on a copy and clear the pending confirmation
            val transferData = OverdueRepayLoanTransferData(
                repayFrom = it.repayFrom,
                repayFromCurrency = it.repayFromCurrency,
                exchangeRateBean = it.exchangeRateBean,
                lendingAccount = it.lendingAccount,
                repayAmount = it.repayAmount,
                interestAmount = it.interestAmount,
                lateFee = it.lateFee,
                currency = it.currency,
                period = it.period,
                repayAllRepayment = it.repayAllRepayment
            )
            // Setting null triggers this handler again with null, which the let skips, so each
            // posted value opens the confirmation only once.
            HousingLoanRepayFragment.getViewModel(owner).mOverdueRepayLoanTransferConfirm.value = null
            HousingLoanRepayFragment.getListener(owner)?.showOverdueRepayConfirm(transferData)

        }
    }
}
