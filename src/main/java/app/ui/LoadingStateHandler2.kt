/*
 * Boolean callback that ignores loading starts; when loading ends it copies the purpose editor's
 * text into the view model's reference and then re-evaluates whether submit is enabled.
 */
package app.ui

class LoadingStateHandler2(private val viewModel: BakongTransferFragment2) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        onLoadingChanged(loading)
    }

    fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            return
        }
        val data = BakongTransferFragment2.getViewModel(viewModel).reference
        val binding = BakongTransferFragment2.getBinding(viewModel)
        data.setValue(binding.editorPurposeInput.getInputText())
        BakongTransferFragment2.getViewModel(viewModel).refreshSubmitEnabled()
    }
}
