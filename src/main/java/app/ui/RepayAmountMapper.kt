/*
 * Converts a loan repayment's amount plus its additional fee into the repay-from currency and
 * wraps the result in LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

object RepayAmountMapper : (RepayLoanTransferData) -> LiveData<Double> {
    override fun invoke(data: RepayLoanTransferData): LiveData<Double> {
        val amount = data.repayAmount.add(data.additionalFee)
        // Matching currencies need no conversion. Repaying from USD divides by the sell rate, so
        // 41000 at rate 4100 gives 10.0. Any other source multiplies by the buy rate.
        return when {
            data.currency == data.repayFromCurrency -> MutableLiveData(amount.toDouble())
            data.repayFromCurrency == CurrencyEnumType.USD.currencyString -> MutableLiveData(
                amount.toDouble() / data.exchangeRateBean.sellRate
            )
            else -> MutableLiveData(amount.toDouble() * data.exchangeRateBean.buyRate)
        }
    }
}
