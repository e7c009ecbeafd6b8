/*
 * Forwards top-up transfer and info callbacks to the navigator of a TopUpConfirmViewModel. Each
 * call fetches the navigator through the view model's static accessor. Every callback except the
 * login redirect first hides the progress bar.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

class TopUpResultListener implements TransferResultView2 {
    final TopUpConfirmViewModel viewModel;

    TopUpResultListener(final TopUpConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onTransferSuccess(BaseTransferResult baseTransferResult) {
        // The progress bar is hidden before the result screen is shown.
        TopUpConfirmViewModel.getNavigator(this.viewModel).hideProgressbar();
        TopUpConfirmViewModel.getNavigator(this.viewModel).showTransferResult(baseTransferResult);
    }

    @Override
    public void onTransferFailed(BaseTransferResult baseTransferResult) {
        // A failed transfer takes the same path as success, so showTransferResult has to tell the
        // two outcomes apart from the result object.
        TopUpConfirmViewModel.getNavigator(this.viewModel).hideProgressbar();
        TopUpConfirmViewModel.getNavigator(this.viewModel).showTransferResult(baseTransferResult);
    }

    @Override
    public void gotoLoginActivityAndShowBranchesDialog(String title, String errorMessage) {
        // Passes the title and message through without hiding the progress bar.
        TopUpConfirmViewModel.getNavigator(this.viewModel).gotoLoginActivityAndShowBranchesDialog(title, errorMessage);
    }

    @Override
    public void onTopUpInfoLoaded(TopUpInfoData data) {
        TopUpConfirmViewModel.getNavigator(this.viewModel).hideProgressbar();
        TopUpConfirmViewModel.getNavigator(this.viewModel).showTopUpInfo(data);
    }

    @Override
    public void onError(Throwable throwable) {
        // Only hides the progress bar, so the throwable is dropped and nothing is shown to the
        // user.
        TopUpConfirmViewModel.getNavigator(this.viewModel).hideProgressbar();
    }
}
