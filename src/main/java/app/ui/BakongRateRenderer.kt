/*
 * Fills in the exchange-rate line of a Bakong QR screen from a customer info response, and clears
 * it when the response is null. The rate is chosen from the currency in the view model's remark.
 * It is then passed to a static formatter found by reflection and placed into a string resource
 * template. The same text is written to both the amount editor and the fixed-rate label.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

private class BakongRateRenderer(
    private val owner: BakongQrCodeFragment,
) : (GetCustomerBakongInfoResponse?) -> Unit {
    override fun invoke(resource: GetCustomerBakongInfoResponse?) {
        if (resource != null) {
            // A missing exchangeRate becomes a default-constructed one, so the rate lookup below
            // still runs and ends at 0.0 if the chosen field is null.
            val exchangeRate = resource.exchangeRate ?: GetCustomerBakongInfoResponse.ExchangeRate()
            // Only a remark that maps to USD uses the buy rate; any other remark, including one
            // that maps to no currency, uses the sell rate.
            val rate = if(CurrencyEnumType.fromValueOrNull(owner.viewModel.remark.value)==CurrencyEnumType.USD){
                exchangeRate.buyRate
            }else{
                exchangeRate.sellRate
            }

            val template = owner.getString(R.string.one_usd_equal_khr)
            // A null rate is shown as 0.0 instead of skipping the display.
            val rateValue = rate ?: 0.0

            // 通过反射调用静态方法，把汇率转换成显示文本
            val formatterClass = Class.forName(ShortDecoder.decode("", (ClassNameSeed.value() xor 0x7a8a).toShort()))
            // The formatter is looked up as a method with exactly one parameter, whose type is
            // also loaded by name; the Double value is boxed when passed to invoke.
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            parameterTypes[0] = Class.forName(
                DualDecoder.decode(
                    "",
                    (PrimarySeed.value() xor 0x391e).toShort(),
                    (PrimarySeed.value() xor 0x51b).toShort()
                )
            )
            val formatMethod = formatterClass.getDeclaredMethod(
                PairDecoder.decodeAlternate(
                    "",
                    (MethodNameSeed.value() xor -30941).toShort(),
                    (MethodNameSeed.value() xor -27808).toShort()
                ),
                *parameterTypes
            )
            val rateText = try {
                formatMethod.isAccessible = true
                // A null receiver works only because the looked-up method is static.
                formatMethod.invoke(null, rateValue)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the formatter's own exception instead of the reflection
                // wrapper.
                throw e.cause!!
            } as String?

            val formatted = String.format(template, rateText)
            owner.binding.apply {
                editorTransferAmount.setAmount(formatted)
                tvTransferAmountFixExchangeRate.text = formatted
            }
        } else {
            // With no response, both views are reset to empty text so no stale rate stays on
            // screen.
            owner.binding.run {
                editorTransferAmount.setAmount("")
                tvTransferAmountFixExchangeRate.text = ""
            }
        }
    }
}
