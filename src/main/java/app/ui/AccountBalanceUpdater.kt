/*
 * Fills the repay-from field of a HousingLoanRepayFragment from a selected account bean. The
 * account text goes into the field's error text. The hint shows the available-balance label, a
 * separator, and the working balance with its currency. A static method looked up by reflection
 * formats the balance. The class name, the method name and the separator are each rebuilt code
 * point by code point from seed-derived keys before use.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * Shows the selected account and its available balance on the repay-from field
 */
internal class AccountBalanceUpdater(
    private val owner: HousingLoanRepayFragment
) : Function1<BalanceAndAgreementResponse.AccountBean, Unit> {

    /**
     * Callback entry point, so the class can be passed wherever a one-argument function is
     * expected.
     */
    override fun invoke(bean: BalanceAndAgreementResponse.AccountBean) {
        updateAccount(bean)
    }

    fun updateAccount(bean: BalanceAndAgreementResponse.AccountBean) {
        // A null account is shown as empty text rather than failing.
        HousingLoanRepayFragment.accessBinding(owner).btnRepayFrom.setErrorText(bean.account ?: "")

        // Stays null when the bean has no money object, and the null is still passed to the
        // formatter.
        val workingBalance = bean.money?.workingBalance

        // The balance is formatted by a static method resolved at runtime
        val classKey = (MaskSeed.value() xor 0x5a83).toShort().toInt()
        // Each code point gets twice the key plus its index, XORed with the KEY_TABLE entry picked
        // by index modulo the table size, added to its code. For example, a key of 3 at index 2
        // adds (3+3+2) XOR KEY_TABLE[2].
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classIndex = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.of(codePoint)
            val mask = (classKey + classKey + classIndex) xor
                StringDecoder.KEY_TABLE[classIndex % StringDecoder.KEY_TABLE.size].toInt()
            classCodes[classIndex] = codec.fromCode(codec.toCode(codePoint) + mask)
            classIndex++
        }
        // Class.forName throws ClassNotFoundException if the rebuilt name does not resolve.
        val formatterClass = Class.forName(String(classCodes, 0, classIndex))
        val argClasses = arrayOf<Class<*>>(
            Class.forName(StringDecoder.decode("", (ShiftSeed.value() xor 0x6a70).toShort()))
        )
        val methodArgs = arrayOf<Any?>(workingBalance)
        val methodKey = (ShiftSeed.value() xor 0x3a9e).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodIndex = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CharCodec.of(codePoint)
            // Method-name codes use a plain additive shift of twice the key plus the index,
            // without the KEY_TABLE mix.
            methodCodes[methodIndex] = codec.fromCode(methodKey + methodKey + methodIndex + codec.toCode(codePoint))
            methodIndex++
        }
        val method = formatterClass.getDeclaredMethod(String(methodCodes, 0, methodIndex), *argClasses)
        // The static method is invoked with a null receiver. InvocationTargetException is
        // unwrapped so callers see the formatter's own exception.
        val result = try {
            method.isAccessible = true
            method.invoke(null, *methodArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val formattedBalance = result as String?

        val separatorKey = (MaskSeed.value() xor 0x52d2).toShort().toInt()
        // The separator shift scales the index by a second seed-derived step before the KEY_TABLE
        // XOR.
        val separatorStep = (MaskSeed.value() xor 0x4e06).toShort().toInt()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorIndex = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val codec = CharCodec.of(codePoint)
            val mask = (separatorKey + separatorKey + separatorIndex * separatorStep) xor
                StringDecoder.KEY_TABLE[separatorIndex % StringDecoder.KEY_TABLE.size].toInt()
            separatorCodes[separatorIndex] = codec.fromCode(codec.toCode(codePoint) + mask)
            separatorIndex++
        }
        val separator = String(separatorCodes, 0, separatorIndex)

        // Hint is the label, then the separator, then the formatted balance and the currency
        // looked up from a possibly null currency type.
        HousingLoanRepayFragment.accessBinding(owner).btnRepayFrom.setHint(owner.getString(
            R.string.transfer_avaliable
        ) + separator + String.format(
            owner.getString(R.string.text_amount_with_currency),
            formattedBalance,
            CurrencyEnumType.getCurrency(
                bean.money?.currencyEnumType
            )
        ))
    }
}
