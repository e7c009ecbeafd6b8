/*
 * When confirmed, clears the view model's pdfReady flag and, if file bytes and a non-empty name
 * exist, saves them to a cache file and shares it.
 */
package app.ui

class TransferConfirmHandler(private val owner: BaseFilterFragment<*, *>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onConfirmed(p1)
    }

    private fun onConfirmed(confirmed: Boolean) {
        if (!confirmed) {
            return
        }
        owner.viewModel.pdfReady
            .value = false
        if (owner.viewModel.fileBytes != null && owner.viewModel.fileName.isNotEmpty()) {
            val file = ShareHelper.saveBytesToCache(
                owner.hostContext,
                owner.viewModel.fileBytes,
                owner.viewModel.fileName
            )
            ShareHelper.shareFileAsAny(owner.hostContext, file, owner.viewModel.fileName)
        }
    }
}
