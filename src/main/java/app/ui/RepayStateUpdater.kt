package app.ui

internal class RepayStateUpdater(private val owner: BakongTransferFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            (owner.viewModel as BakongTransferViewModel).getAmount().value = owner.binding.amountView.getAmount()
            (owner.viewModel as BakongTransferViewModel).getInputAmount().value = owner.binding.amountView.getAmount()
            (owner.viewModel as BakongTransferViewModel).getCurrency().value = owner.binding.amountView.getCurrency()
            (owner.viewModel as BakongTransferViewModel).refreshFee()
            (owner.viewModel as BakongTransferViewModel).refreshState()
        }
    }
}
