/*
 * Reacts to a new repayment amount. It multiplies the amount by the fine percentage, stores the
 * result as the fee in the view model, and shows that fee with the loan currency. It then sets or
 * clears the principal error text against the maximum and minimum amounts. Last, it asks the view
 * model to recompute whether submit is enabled. The amount part of the fee text comes from
 * amountText, which looks up a static helper by reflection.
 */
package app.ui

import android.view.View

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.R

internal class AmountChangeListener(private val owner: RepayLoanFragment) : Function1<Double, Unit> {
    override fun invoke(p1: Double) {
        // A missing fine percentage counts as 0.0, which makes the fee zero. For example, 200.0
        // with a finePercent of 0.02 gives a fee of 4.0.
        val fee = p1 * (owner.viewModel.finePercent.value?.finePercent ?: 0.0)
        owner.viewModel.fee.value = fee

        // The fee text is formatted only when the fee is nonzero and the view model's stored
        // amount, with null read as 0.0, does not exceed maxAmount. This check reads
        // viewModel.amount, not p1. Otherwise the text comes from WordCipher.decode.
        owner.binding.penaltyFeeText.text = if (fee != 0.0 && (owner.viewModel.amount.value
                ?: 0.0) <= owner.viewModel.maxAmount
        ) {
            owner.getString(R.string.text_amount_with_currency).format(
                amountText(fee),
                owner.viewModel.homeLoanInfo.value?.loanCurrency.orEmpty()
            )
        } else WordCipher.decode("", (KeyBase.current() xor 0xffffe8a0.toInt()).toShort())

        // The branches are checked in order, so the over-maximum error wins. The minimum error
        // also needs a non-blank account number input. For example, an amount below minAmount with
        // no account entered clears the error.
        when {
            p1 > owner.viewModel.maxAmount -> {
                owner.binding.principalLayout.binding.errorText.visibility = View.VISIBLE
                owner.binding.principalLayout.binding.errorText.text =
                    owner.getString(R.string.text_repayment_over_max_amount_error)
            }

            p1 < owner.viewModel.minAmount &&
                    !owner.viewModel.accountNumberInput.value.isNullOrEmpty() &&
                    owner.viewModel.accountNumberInput.value?.isNotBlank() ?: false -> {
                // Only a hasLoanAlerts value of exactly true picks the USD minimum message. Null
                // or false picks the KHR one.
                val msg = owner.getString(
                    if (owner.viewModel.hasLoanAlerts.value == true)
                        R.string.text_principal_amount_min_usd
                    else R.string.text_principal_amount_min_khr
                )
                owner.binding.principalLayout.binding.errorText.visibility = View.VISIBLE
                owner.binding.principalLayout.binding.errorText.text = msg
            }

            else -> {
                owner.binding.principalLayout.binding.errorText.visibility = View.GONE
                owner.binding.principalLayout.binding.errorText.text = ""
            }
        }
        // This runs after every branch, so the submit state reflects the newest fee and error
        // text.
        owner.viewModel.updateSubmitEnabled()
    }

    // The amount part of the text comes from a static helper that is resolved by reflection.
    private fun amountText(amount: Double): String? {
        val helperClass = Class.forName(
            WordCipher.decodeTwoKeys(
                "",
                (KeyTweak.current() xor 0x5429).toShort(),
                (KeyTweak.current() xor 0x43f7).toShort()
            )
        )
        val parameterType = Class.forName(
            NameCipher.decode("", (KeyBase.current() xor 0xffffdb6d.toInt()).toShort())
        )
        // The method name is built one character at a time. Each character code is lowered by (key
        // + index) xor a CipherTable key, and the table is cycled by index modulo its size. Output
        // codes go into an array sized from the input, so index never runs past it.
        val methodName = run {
            val key = (KeyOffset.current() xor 0xffffe81b.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val shifter = CharShifter.forChar(ch)
                val tableKey = CipherTable.KEYS[index % CipherTable.KEYS.size]
                codes[index] = shifter.fromCode(shifter.toCode(ch) - ((key + index) xor tableKey.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        // getDeclaredMethod throws NoSuchMethodException unless the name and the single parameter
        // type match exactly. The invoke below passes a null receiver, so the method has to be
        // static.
        val method = helperClass.getDeclaredMethod(methodName, parameterType)
        return try {
            method.isAccessible = true
            method.invoke(null, amount) as String?
        } catch (e: InvocationTargetException) {
            // This rethrows the helper's own exception instead of the reflection wrapper. The !!
            // assumes a cause is always present.
            throw e.cause!!
        }
    }
}
