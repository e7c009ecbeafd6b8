/*
 * When loading finishes, copies the purpose input text into the view model's reference and
 * recomputes whether submit is enabled.
 */
package app.ui

internal class LoadingResultObserver(private val viewModel: BakongTransferFragment3) :
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (!isLoading) {
            viewModel.viewModel.reference.value =
                viewModel.binding.editorPurposeInput.inputText
            viewModel.viewModel.refreshSubmitEnabled()
        }
    }
}
