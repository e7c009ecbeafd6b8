package app.ui;

/**
 * Reports the outcome of a filter-account request to a PayCreditCardViewModel, and each of the
 * three callbacks hides the progress bar through the model's navigator. showResult re-sets
 * selectedPosition to its current value, showError resets it to 0, and onError leaves it
 * unchanged.
 */
class FilterAccountCallback2 implements TransferView8 {
    final PayCreditCardViewModel viewModel;

    FilterAccountCallback2(final PayCreditCardViewModel payCreditCardViewModel) {
        this.viewModel = payCreditCardViewModel;
    }

    @Override // app.ui.TransferView8
    public void showResult(FilterAccountResponse filterAccount) {
        this.viewModel.selectedPosition.set(this.viewModel.selectedPosition.get());
        PayCreditCardViewModel.getNavigator(this.viewModel).hideProgressbar();
    }

    @Override // app.ui.TransferView8
    public void showError() {
        this.viewModel.selectedPosition.set(0);
        PayCreditCardViewModel.getNavigator(this.viewModel).hideProgressbar();
    }

    @Override // app.ui.TransferView8
    public void onError(Throwable throwable) {
        PayCreditCardViewModel.getNavigator(this.viewModel).hideProgressbar();
    }
}
