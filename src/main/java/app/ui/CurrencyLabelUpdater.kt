/*
 * Refreshes the amount and currency labels of an AmountInputFragment whenever the currency flag
 * changes. The amount comes from the view model, or 0.0 when unset, and a static method found by
 * reflection turns it into text. The currency label depends on whether the view model is verified.
 * When verified, it uses localized string resources; otherwise it uses the CurrencyEnumType
 * currency strings.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class CurrencyLabelUpdater(private val owner: AmountInputFragment) : Function1<Boolean?, Unit> {

    override fun invoke(isUsd: Boolean?) {
        updateCurrencyLabel(isUsd)
    }

    /**
     * A true flag selects the dollar or USD label; false and null both select the riel or KHR
     * label.
     */
    fun updateCurrencyLabel(isUsd: Boolean?) {
        val textView = owner.binding.tvAmount
        val value = owner.viewModel.amount.value ?: 0.0

        // Two seed-derived keys and the position of each character, run through that character's
        // CodeStrategy, produce the class name one character at a time.
        val className_seedX = ClassKeySeed.seed()
        val className_x: Short = ((className_seedX or 0x50e1) and (className_seedX.inv() or 20705.inv())).toShort()
        val className_seedY = ClassKeySeed.seed()
        val className_y: Short = ((className_seedY or 0x70e8) and (className_seedY.inv() or 28904.inv())).toShort()
        val className_chars = IntArray("".length)
        var className_offset = 0
        val className_source = ""
        val className_cursor: StringCursor =
            StringCursor(className_source)
        while (className_cursor.hasNext()) {
            val className_currentChar: Int = className_cursor.nextChar()
            val className_strategy = CodeStrategy.forCode(className_currentChar)
            val className_strategyShift =
                className_strategy.computeShift(className_currentChar)
            className_chars[className_offset] = className_strategy.transform(
                (className_x + className_offset and className_strategyShift) + (className_x + className_offset or className_strategyShift) - className_y
            )
            className_offset += 1
        }
        val className = String(className_chars, 0, className_offset)

        // The formatting method is looked up by reflection from encoded names
        val declaringClass = Class.forName(className)
        val parameterType = Class.forName(TextDecoder.decode("", (TypeKeySeed.seed() xor 0x16be).toShort()))
        val methodNameSeed = MethodKeySeed.seed()
        // getDeclaredMethod matches only a method declared on that class with exactly this one
        // parameter type; a missing method throws before the try block.
        val method: Method = declaringClass.getDeclaredMethod(
            SymbolDecoder.decode(
                "",
                ((methodNameSeed or 0xffffc8f6.toInt()) and (methodNameSeed.inv() or (-14090).inv())).toShort()
            ),
            parameterType
        )
        try {
            // Making the method accessible allows a private method to be called; the null receiver
            // requires it to be static.
            method.isAccessible = true
            textView.text = method.invoke(null, value) as String
            if (owner.viewModel.isVerified) {
                owner.binding.tvAmountCurrency.setText(owner.getString(if (isUsd == true) R.string.text_currency_dollar else R.string.text_currency_riel))
            } else {
                owner.binding.tvAmountCurrency.setText(
                    if (isUsd == true) CurrencyEnumType.USD.currencyString else CurrencyEnumType.KHR.currencyString)
            }
        } catch (e: InvocationTargetException) {
            // Rethrows the formatting method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
    }
}
