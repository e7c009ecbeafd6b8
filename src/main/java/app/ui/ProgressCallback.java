/*
 * Callback that hides the navigator's progress bar in all three outcomes; showResult also calls
 * onTopUpError on the navigator.
 */
package app.ui;

class ProgressCallback implements TransferView8 {
    final TopUpInfoViewModel viewModel;

    ProgressCallback(TopUpInfoViewModel topUpInfoViewModel) {
        this.viewModel = topUpInfoViewModel;
    }

    @Override // app.ui.TransferView8
    public void showResult(FilterAccountResponse filterAccountResponse) {
        // The navigator is fetched anew through TopUpInfoViewModel.navigatorOf on each call.
        TopUpInfoViewModel.navigatorOf(this.viewModel).hideProgressbar();
        TopUpInfoViewModel.navigatorOf(this.viewModel).onTopUpError();
    }

    @Override // app.ui.TransferView8
    public void showError() {
        TopUpInfoViewModel.navigatorOf(this.viewModel).hideProgressbar();
    }

    @Override
    public void onError(Throwable th) {
        TopUpInfoViewModel.navigatorOf(this.viewModel).hideProgressbar();
    }
}
