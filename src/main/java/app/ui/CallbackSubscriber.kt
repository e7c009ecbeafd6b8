package app.ui

class CallbackSubscriber internal constructor(
    private val action: (VerifyInfo) -> Unit, private val disposable: ViewModelFragment2
) : TradeDataListener {

    override fun onTradeEvent(event: VerifyInfo) = action(event)

    override fun onCancel() = disposable.dialogShowGuard.cancel()
}
