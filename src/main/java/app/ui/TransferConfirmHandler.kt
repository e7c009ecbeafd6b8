package app.ui

class TransferConfirmHandler(private val owner: BaseFilterFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onConfirmed(p1)
    }

    private fun onConfirmed(confirmed: Boolean) {
        if (!confirmed) {
            return
        }
        owner.viewModel.loadingState()
            .value = false
        if (owner.viewModel.pendingTarget() != null && owner.viewModel.pendingMessage().isNotEmpty()) {
            val file = ShareHelper.saveBytesToCache(
                owner.hostContext,
                owner.viewModel.pendingTarget(),
                owner.viewModel.pendingMessage()
            )
            ShareHelper.shareFileAsAny(owner.hostContext, file, owner.viewModel.pendingMessage())
        }
    }
}
