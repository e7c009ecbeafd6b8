/*
 * Holds repayment state as LiveData: transfer input, server response, computed total and a
 * same-currency flag. calculateRepayment adds the repay amount and fee. When the response currency
 * differs from the source account, it converts that sum using the exchange rate.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class RepayLoanViewModel(application: Application) : AppViewModel(application) {

    private val repayTransferData: MutableLiveData<RepayLoanTransferData> =
        MutableLiveData(RepayLoanTransferData())
    private val repayResponse: MutableLiveData<RepayLoanTransferResponse> =
        MutableLiveData(RepayLoanTransferResponse())
    private val totalAmount: MutableLiveData<Double> = MutableLiveData(0.0)
    private val sameCurrency: MutableLiveData<Boolean> = MutableLiveData(true)

    fun getRepayTransferData(): MutableLiveData<RepayLoanTransferData> {
        return repayTransferData
    }

    fun getRepayResponse(): MutableLiveData<RepayLoanTransferResponse> {
        return repayResponse
    }

    fun getTotalAmount(): MutableLiveData<Double> {
        return totalAmount
    }

    fun getSameCurrency(): MutableLiveData<Boolean> {
        return sameCurrency
    }

    fun calculateRepayment(data: RepayLoanTransferData, response: RepayLoanTransferResponse) {
        val sameCurrency = data.repayFromCurrency == response.currency
        // A missing amount or fee counts as 0.0, so a response with neither yields 0.0.
        var totalAmount: Double =
            (response.repayAmount?.toDouble() ?: 0.0) + (response.additionalFee?.toDouble() ?: 0.0)
        // Values are assigned through the LiveData setter, which requires calculateRepayment to
        // run on the main thread.
        this.sameCurrency.value = sameCurrency
        if (!sameCurrency) {
            // Example: amount 100 plus fee 2 in another currency, paid from USD with sellRate
            // 4000, gives 102 / 4000 = 0.0255. Paid from a non-USD account with buyRate 4000, it
            // gives 408000.
            totalAmount = if (data.repayFromCurrency == CurrencyEnumType.USD.currencyString)
                totalAmount / data.exchangeRateBean.sellRate
            else
                totalAmount * data.exchangeRateBean.buyRate
        }
        this.totalAmount.value = totalAmount
    }

}
