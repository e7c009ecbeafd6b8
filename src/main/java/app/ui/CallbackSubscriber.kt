/*
 * Bridges TradeListener callbacks: a verified result goes to the given action, and a cancel
 * dismisses the fragment's dialog guard.
 */
package app.ui

class CallbackSubscriber internal constructor(
    private val action: (VerifyInfo) -> Unit, private val disposable: ViewModelFragment2<*, *>
) : TradeListener {

    override fun onVerified(info: VerifyInfo) = action(info)

    override fun onCancel() = disposable.dialogShowGuard.dismiss()
}
