/*
 * Fills the repay-from button of a RepayLoanFragment from an account bean, showing the account as
 * error text and the available balance as hint. The balance is formatted by a static method found
 * through reflection. Its class name, parameter type and method name are each decoded from code
 * sequences before the lookup. The hint then joins the available label, a decoded separator and
 * the amount with its currency.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

internal class BalanceDisplayLambda(private val fragment: RepayLoanFragment) : Function1<BalanceAndAgreementResponse.AccountBean, Unit> {
    /**
     * invoke only forwards to updateBalance, so the lambda can be passed wherever a one-argument
     * function is expected.
     */
    override fun invoke(bean: BalanceAndAgreementResponse.AccountBean) {
        updateBalance(bean)
    }

    fun updateBalance(bean: BalanceAndAgreementResponse.AccountBean) {
        val binding = fragment.binding
        // A null account is shown as empty error text instead of failing.
        binding.repayFromButton.setErrorText(bean.account ?: "")
        val hintButton = fragment.binding.repayFromButton
        val available = fragment.getString(R.string.transfer_avaliable)
        val amountFormat = fragment.getString(R.string.text_amount_with_currency)
        // Null when money or workingBalance is null; it is passed unchanged to the reflected
        // formatter.
        val balance = bean.money?.workingBalance

        // Decode the name of the class that formats the balance
        val classKey = (KeySeed.getSeedInt() xor -0xd54).toShort()
        val classStep = (KeySeed.getSeedInt() xor -0x3c2).toShort()
        // The array is sized to the encoded text's length, so each decoded code fills one slot.
        val classCodes = IntArray("".length)
        val classReader = CodeDecoder("")
        var classLength = 0
        while (classReader.hasNext()) {
            val code = classReader.next()
            val strategy = CodeStrategy.forCode(code)
            val bias = strategy.bias(code)
            // The table is reused cyclically when the text is longer than KEYS.
            val key = KeyTable.KEYS[classLength % KeyTable.KEYS.size]
            val mask = classLength * classStep + classKey
            classCodes[classLength] = strategy.lift(bias - (mask xor key.toInt()))
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the decoded name matches no class.
        val cls = Class.forName(String(classCodes, 0, classLength))

        // Decode the parameter type of the formatting method
        val methodType = arrayOfNulls<Class<*>>(1)
        val paramKey = (SeedGenerator.getSeedInt() xor 0x3fba).toShort()
        val paramStep = (SeedGenerator.getSeedInt() xor 0x7d38).toShort()
        val paramCodes = IntArray("".length)
        val paramReader = CodeDecoder("")
        var paramLength = 0
        while (paramReader.hasNext()) {
            val code = paramReader.next()
            val strategy = CodeStrategy.forCode(code)
            val bias = strategy.bias(code)
            val key = KeyTable.KEYS[paramLength % KeyTable.KEYS.size]
            // Unlike the class loop, the key counts twice here and the xored value is added to the
            // bias.
            val offset = paramKey + paramKey + paramLength * paramStep
            paramCodes[paramLength] = strategy.lift((key.toInt() xor offset) + bias)
            paramLength++
        }
        // This single parameter type lets getDeclaredMethod pick exactly one overload.
        methodType[0] = Class.forName(String(paramCodes, 0, paramLength))

        val methodSeed = SeedGenerator.getSeedInt()
        val method = cls.getDeclaredMethod(
            StringCipher.decode("", (methodSeed xor 0x2528).toShort(), (SeedGenerator.getSeedInt() xor 0x6d15).toShort()),
            *methodType
        )
        val methodResult = try {
            method.isAccessible = true
            // A null receiver only works for a static method.
            method.invoke(null, balance)
        } catch (e: InvocationTargetException) {
            // Callers get the formatter's own exception rather than the reflection wrapper.
            throw e.cause!!
        } as String?

        val amountText = String.format(
            amountFormat,
            methodResult,
            CurrencyEnumType.getCurrency(bean.money?.currencyEnumType)
        )

        // Decode the text placed between the label and the amount
        val separatorKey = (MaskSeed.getSeedInt() xor 0x645).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodeDecoder("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val code = separatorReader.next()
            val strategy = CodeStrategy.forCode(code)
            val bias = strategy.bias(code)
            // The separator uses only the key xored with the index, with no key table or step.
            val offset = separatorKey.toInt() xor separatorLength
            separatorCodes[separatorLength] = strategy.lift(offset + bias)
            separatorLength++
        }
        // The hint reads label, then separator, then amount with currency.
        hintButton.setHint(available + String(separatorCodes, 0, separatorLength) + amountText)
    }
}
