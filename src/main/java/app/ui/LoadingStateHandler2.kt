package app.ui

class LoadingStateHandler2(private val viewModel: BakongTransferFragment2) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        onLoadingChanged(loading)
    }

    fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            return
        }
        val data = viewModel.getViewModel().getReferenceData()
        val binding = viewModel.getBinding()
        data.setValue(binding.editorPurposeInput.getInputText())
        viewModel.getViewModel().refreshSubmitState()
    }
}
