/*
 * Sums a repayment's principal, interest and late fee and wraps the total in a new LiveData,
 * converting currency where needed.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

internal object RepayTotalMapper : (OverdueRepayLoanTransferData) -> LiveData<Double> {
    override fun invoke(data: OverdueRepayLoanTransferData): LiveData<Double> {
        val sum = data.repayAmount.add(data.interestAmount).add(data.lateFee)
        return when {
            // With matching currencies, no conversion is applied.
            data.currency == data.repayFromCurrency -> MutableLiveData(sum.toDouble())
            // Paying from USD divides by sellRate; for example, a sum of 8200 at sellRate 4100
            // gives 2.0. Any other mismatch multiplies by buyRate, so 10 at 4000 gives 40000.
            data.repayFromCurrency == CurrencyEnumType.USD.currencyString -> MutableLiveData(sum.toDouble() / data.exchangeRateBean.sellRate)
            else -> MutableLiveData(sum.toDouble() * data.exchangeRateBean.buyRate)
        }
    }
}
