package app.ui

class CallbackSubscriber internal constructor(
    private val action: (Event) -> Unit, private val disposable: ViewModelFragment2
) : TradeDataListener {

    override fun onTradeEvent(event: Event) = action(event)

    override fun onCancel() = disposable.dialogShowGuard.cancel()
}
