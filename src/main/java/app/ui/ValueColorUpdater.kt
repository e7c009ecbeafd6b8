/*
 * Toggle handler for the cheque payment screen. When checked, it colors the currency label blue.
 * When unchecked, it parses the amount text, colors the label by the amount's sign and passes the
 * amount to the view model.
 */
package app.ui

import android.widget.TextView
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

internal class ValueColorUpdater(
    private val owner: ChequePaymentFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        applyToggle(isChecked)
    }

    fun applyToggle(isChecked: Boolean) {
        val color7 = R.color.blue_111D5C
        if (isChecked) {
            owner.binding.tvAccountCurrency.setTextColor(DrawableLoader.getColor(R.color.blue_111D5C))
        } else {
            val amountText = owner.binding.layoutChequeAmount.text
            // the amount is parsed by a static method resolved by name at runtime
            val amountMethod = Class.forName("".decoded())
                .getDeclaredMethod("".decoded(), Class.forName("".decoded()))
            val amount = (try {
                amountMethod.apply {
                    isAccessible = true
                }.invoke(null, amountText)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so the parsing method's own exception reaches the
                // caller.
                throw e.cause!!
            }) as Double
            val view: TextView = owner.binding.tvAccountCurrency
            view.setTextColor(
                DrawableLoader.getColor(if (amount > 0.0) color7 else R.color.gray_BEBEBE)
            )
            // Only the unchecked path updates the view model; checking the toggle leaves the
            // amount and totals as they were.
            owner.viewModel.amount.value = amount
            owner.viewModel.recalculateTotal()
            owner.viewModel.updateCanSubmit()
        }
    }
}
