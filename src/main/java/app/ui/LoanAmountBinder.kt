/*
 * Binds a home loan record to the fragment's amount label. When the record has a non-empty lending
 * account, the principal is formatted by a static method looked up by reflection, then combined
 * with the loan currency and the loan-amount template. The finished text is shown and the view
 * model is asked for that account's statements. Null data, a null account or an empty account
 * leave the view untouched.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

internal class LoanAmountBinder(
    private val owner: HomeLoanListFragment
) : Function1<HomeLoanInfoData?, Unit> {
    /**
     * Lets the binder be passed wherever a function of the loan data is expected.
     */
    override fun invoke(data: HomeLoanInfoData?) {
        showLoanAmount(data)
    }

    fun showLoanAmount(data: HomeLoanInfoData?) {
        data?.let { homeData ->
            homeData.lendingAccount?.let { lendingAccount ->
                if (lendingAccount.isNotEmpty()) {
                    val binding = owner.binding
                    val amountTemplate = owner.getString(R.string.text_housing_loan_amount)
                    val currencyTemplate = owner.getString(R.string.text_amount_with_currency)
                    val principalAmount = homeData.principalAmount

                    // The amount formatter is resolved by reflection from encoded names
                    val classKey = (KeySeed.value() xor -13986).toShort()
                    // Each code point of the class name is shifted by classKey plus its position
                    // plus classOffset.
                    val classOffset = (KeySeed.value() xor -5335).toShort()
                    val classCodes = IntArray("".length)
                    val classIterator = CodePointIterator("")
                    var classLength = 0
                    while (classIterator.hasNext()) {
                        val codePoint = classIterator.next()
                        val codec = CharCodec.of(codePoint)
                        classCodes[classLength] =
                            codec.encode(classKey + classLength + codec.decode(codePoint) + classOffset)
                        classLength++
                    }
                    val formatterClass = Class.forName(String(classCodes, 0, classLength))

                    val typeKey = KeySeed.value()
                    val typeOffset = KeySeed.value()
                    val parameterType = Class.forName(
                        StringDecoder.decodeKeyed("", (typeKey xor -30642).toShort(), (typeOffset xor -13209).toShort())
                    )

                    val nameKey = (NameSeed.value() xor 4743).toShort()
                    val nameCodes = IntArray("".length)
                    val nameIterator = CodePointIterator("")
                    var nameLength = 0
                    while (nameIterator.hasNext()) {
                        val codePoint = nameIterator.next()
                        val codec = CharCodec.of(codePoint)
                        // The method name uses nameKey plus position, with no separate offset.
                        nameCodes[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint))
                        nameLength++
                    }
                    val formatMethod = formatterClass.getDeclaredMethod(String(nameCodes, 0, nameLength), parameterType)
                    val formattedAmount = try {
                        formatMethod.isAccessible = true
                        // The null receiver means the looked-up method is invoked as static, with
                        // principalAmount as its only argument.
                        formatMethod.invoke(null, principalAmount)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the reflection wrapper so callers see the formatter's own
                        // exception.
                        throw e.cause!!
                    }

                    // The formatted amount and currency fill the currency template, and that
                    // result then fills the loan-amount template.
                    val amountWithCurrency = String.format(
                        currencyTemplate,
                        formattedAmount as String?,
                        homeData.loanCurrency
                    )
                    binding.amountText.text = String.format(amountTemplate, amountWithCurrency)
                    owner.viewModel.fetchStatements(homeData.lendingAccount ?: "")
                }
            }
        }
    }
}
