/*
 * Reacts to a visibility flag: when it becomes false, asks the fragment's transfer view model, if
 * present, to update its amount error.
 */
package app.ui

internal class VisibilityCallback(private val owner: TransferFragment5) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        onVisibilityChanged(visible = visible)
    }

    fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            val viewModel = TransferFragment5.getTransferViewModel(owner)
            if (viewModel != null) {
                viewModel.updateAmountError()
            }
        }
    }
}
