package app.ui;

class ProgressCallback implements TransferView8 {
    final TopUpInfoViewModel viewModel;

    ProgressCallback(TopUpInfoViewModel topUpInfoViewModel) {
        this.viewModel = topUpInfoViewModel;
    }

    @Override // app.ui.TransferView8
    public void showResult(FilterAccountResponse filterAccountResponse) {
        TopUpInfoViewModel.setToolbarText(this.viewModel).hideProgressbar();
        TopUpInfoViewModel.setToolbarText(this.viewModel).onAccountFiltered();
    }

    @Override // app.ui.TransferView8
    public void showError() {
        TopUpInfoViewModel.setToolbarText(this.viewModel).hideProgressbar();
    }

    @Override
    public void onError(Throwable th) {
        TopUpInfoViewModel.setToolbarText(this.viewModel).hideProgressbar();
    }
}
