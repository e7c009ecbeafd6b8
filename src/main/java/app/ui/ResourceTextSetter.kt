/*
 * Shows string resource p1 as the cheque-number error hint when positive; null throws.
 */
package app.ui

internal class ResourceTextSetter(private val owner: PreChequePaymentFragment) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        if (p1!! > 0) {
            this.owner.binding.tvChequeNumberErrorHint.text = this.owner.getString(p1)
        }
    }
}
