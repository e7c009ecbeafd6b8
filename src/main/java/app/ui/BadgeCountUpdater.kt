/*
 * Passes an observed count to the host fragment's cheque-number hint view, but only when the count
 * is above zero.
 */
package app.ui

internal class BadgeCountUpdater(private val host: PreChequePaymentFragment) : (Int?) -> Unit {
    override fun invoke(count: Int?) = updateBadgeCount(count)

    fun updateBadgeCount(integer: Int?) {
        if (integer!! > 0) {
            host.binding.tvChequeNumberErrorHint.setText(integer)
        }
    }
}
