/*
 * When invoked with true, meaning a fetch is in progress, it clears the amount text. When invoked
 * with false, it picks a rate from the view model's account info and writes it into the
 * text_exchange_rate format. The choice is buyRate when the remark maps to USD, and sellRate
 * otherwise. The number is turned into text by a static method found through reflection.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

internal class RateUpdateLambda(private val owner: BakongTransferFragment2) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        updateRate(p1 as Boolean?)
    }

    fun updateRate(isFetching: Boolean?) {
        // A null argument throws NullPointerException here.
        val fetching = isFetching!!
        val binding = BakongTransferFragment2.getBinding(owner)
            ?: throw UninitializedPropertyAccessException("")
        if (fetching) {
            binding.editorTransferAmount.amountText = ""
        } else {
            // If there is no account info, or it has no exchange rate, a default-constructed
            // ExchangeRate is used.
            val exchangeRate = (BakongTransferFragment2.getViewModel(owner) as BakongTransferViewModel6).accountInfo
                .value
                ?.exchangeRate
                ?: GetCustomerBakongInfoResponse.ExchangeRate()
            // A remark that is null or unrecognised yields null, which is not USD, so sellRate is
            // chosen.
            val rate = if (CurrencyEnumType.fromValueOrNull(
                    (BakongTransferFragment2.getViewModel(owner) as BakongTransferViewModel6).remark.value
                ) === CurrencyEnumType.USD
            ) {
                exchangeRate.buyRate
            } else {
                exchangeRate.sellRate
            }
            val format = owner.getString(R.string.text_exchange_rate)
            // The rate text comes from a static method looked up by reflection.
            val formatMethod = Class.forName("").getDeclaredMethod("", Class.forName(""))
            val formattedRate = try {
                formatMethod.isAccessible = true
                // The receiver is null because the method is static, and a null rate is passed as
                // 0.0.
                formatMethod.invoke(null, rate ?: 0.0)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the exception the method itself
                // threw.
                throw e.cause!!
            } as String
            // String.format uses the default locale.
            binding.editorTransferAmount.amountText = String.format(format, formattedRate)
        }
    }
}
