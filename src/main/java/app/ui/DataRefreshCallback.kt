package app.ui

internal class DataRefreshCallback(private val viewModel: BakongTransferFragment2) : Function1<Boolean, Unit> {
  override fun invoke(isShow: Boolean) {
    publishState(isShow)
  }

  // Once hidden, copies the editor's values into the view model and refreshes its state.
  fun publishState(isShow: Boolean) {
    if(!isShow) {
      viewModel.viewModel.amount.setValue(viewModel.binding.editorTransferAmount.getAmountValue())
      viewModel.viewModel.total.setValue(viewModel.binding.editorTransferAmount.getAmountValue())
      viewModel.viewModel.remark.setValue(viewModel.binding.editorTransferAmount.getTextValue())
      viewModel.viewModel.updateCurrencyMatch()
      viewModel.viewModel.refreshSubmitEnabled()
    }
  }
}
