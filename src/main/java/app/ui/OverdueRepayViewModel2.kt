/*
 * Holds the repayment data and server response as LiveData and derives the amount due. totalAmount
 * sums repay amount, interest and late fee in the response's currency; updateRepayAmounts computes
 * the same sum, converts it into the repay-from currency when the two differ, and publishes it to
 * amount with the sameCurrency flag.
 */
package app.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import java.math.BigDecimal

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class OverdueRepayViewModel2(application: Application) : AppViewModel(application) {

    val repayData = MutableLiveData(OverdueRepayLoanTransferData())

    val repayResponse = MutableLiveData(OverdueRepayLoanTransferResponse())

    /**
     * Missing parts count as zero: repay 100, interest 5 and late fee null give 105.0.
     */
    val totalAmount = repayResponse.map { response ->
        val amount = (response.repayAmount?.toDouble()?:0.0) +
                (response.interestAmount?.toDouble()?:0.0) +
                (response.lateFee?.toDouble()?:0.0)
        return@map amount
    }

    val amount: MutableLiveData<Double> = MutableLiveData(0.00)

    val sameCurrency = MutableLiveData(true)

    fun updateRepayAmounts(
        data: OverdueRepayLoanTransferData,
        response: OverdueRepayLoanTransferResponse
    ) {
        var total = (response.repayAmount?.toDouble() ?: 0.0) +
                (response.interestAmount?.toDouble() ?: 0.0) +
                (response.lateFee?.toDouble() ?: 0.0)
        val sameCurrency = data.repayFromCurrency == response.currency
        this.sameCurrency.value = sameCurrency
        // Paying from USD divides by the sell rate, otherwise the total is multiplied by the buy
        // rate: 41000 at sell rate 4100 gives 10.0; 10 at buy rate 4090 gives 40900.0.
        if (!sameCurrency) {
            if (data.repayFromCurrency == CurrencyEnumType.USD.currencyString) {
                total /= data.exchangeRateBean.sellRate
            } else {
                total *= data.exchangeRateBean.buyRate
            }
        }
        amount.value = total
    }
}
