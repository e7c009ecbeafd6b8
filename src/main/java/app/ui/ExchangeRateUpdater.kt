/*
 * Refreshes the info text of the transfer amount editor when a checked state changes. When
 * checked, the text is cleared. Otherwise the buy or sell rate is taken from the wallet view
 * model's account info and formatted through a static method found by reflection. The formatted
 * rate is then placed into a string resource template. The class is itself a (Boolean?) -> Unit,
 * so it can be passed straight where such a listener is expected.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

import java.lang.reflect.InvocationTargetException

private class ExchangeRateUpdater(
    private val viewModel: BakongTransferFragment3
) : (Boolean?) -> Unit {

    override fun invoke(isChecked: Boolean?) {
        updateExchangeRate(isChecked)
    }

    fun updateExchangeRate(isChecked: Boolean?) {
        // A null state fails the !! check and throws before anything is updated.
        if (isChecked!!) {
            viewModel.getBinding()
                .editorTransferAmount
                .setInfoText("")
        } else {
            // The base view model must be a WalletTransferViewModel, or the cast throws. Missing
            // account info falls back to a new ExchangeRate.
            val accountDetail =
                (viewModel.getBaseViewModel()
                        as WalletTransferViewModel)
                    .accountInfo
                    .value
            val exchangeRate =
                accountDetail?.exchangeRate ?: GetCustomerBakongInfoResponse.ExchangeRate()
            val currencyType =
                (viewModel.getBaseViewModel()
                        as WalletTransferViewModel)
                    .remark
                    .value

            val rate: Double?
            if (CurrencyEnumType.fromValueOrNull(
                    currencyType
                ) == CurrencyEnumType.USD
            ) {
                rate = exchangeRate.buyRate

            } else {
                rate = exchangeRate.sellRate

            }
            val exchangeFormat = viewModel.getString(R.string.text_exchange_rate)
            // A missing rate is formatted as 0.0.
            val rateValue: Double = rate ?: 0.0

            // The rate is formatted by a static method resolved from encoded names.
            val classKey = (OffsetSource.get() xor 0x15af).toShort().toInt()
            val classOffset = (OffsetSource.get() xor 0x7a36).toShort().toInt()
            val classChars = IntArray("".length)
            val classReader = CodePointCursor("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val mapper = GlyphMapper.of(codePoint)
                classChars[classLength] = mapper.fromCode(
                    classKey + classLength + mapper.toCode(codePoint) + classOffset
                )
                classLength++
            }
            val formatterClass = Class.forName(String(classChars, 0, classLength))
            // getDeclaredMethod needs this exact parameter type and only finds methods declared on
            // that class itself. Non-public ones are included, hence setting isAccessible before
            // invoke.
            val parameterType = Class.forName(
                StringDecoder.decodeWithKeys(
                    "",
                    (SeedSource.get() xor 0x4dfb).toShort(),
                    (SeedSource.get() xor 0xfed).toShort()
                )
            )
            // Each position adds the key plus the position to the code.
            val methodKey = (SeedSource.get() xor 0x1c7b).toShort().toInt()
            val methodChars = IntArray("".length)
            val methodReader = CodePointCursor("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val mapper = GlyphMapper.of(codePoint)
                methodChars[methodLength] = mapper.fromCode(
                    methodKey + methodLength + mapper.toCode(codePoint)
                )
                methodLength++
            }
            val formatMethod =
                formatterClass.getDeclaredMethod(String(methodChars, 0, methodLength), parameterType)
            val formattedRate = try {
                formatMethod.isAccessible = true
                // The null receiver means a static call, and the Double is boxed as the single
                // argument.
                formatMethod.invoke(null, rateValue)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as String?
            val exchangeText = String.format(exchangeFormat, formattedRate)

            viewModel.getBinding()
                .editorTransferAmount
                .setInfoText(exchangeText)
        }
    }
}
