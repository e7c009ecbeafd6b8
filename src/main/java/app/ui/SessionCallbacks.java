/*
 * Passes transfer outcomes reported through TransferResultView to the navigator of the owning
 * PaymentViewModel, which PaymentViewModel.navigatorOf fetches afresh on each call. Every callback
 * first hides the progress bar and then forwards: success and failure both go to onTransferResult
 * with the same result, an error shows the owner's merchantInfo again, and the login case hands on
 * the title and message.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;

class SessionCallbacks implements TransferResultView {
    final PaymentViewModel owner;

    SessionCallbacks(PaymentViewModel paymentViewModel) {
        this.owner = paymentViewModel;
    }

    @Override
    public void showError() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        PaymentViewModel.navigatorOf(this.owner).hideProgressbar();
        // merchantInfo is read when the error arrives, not when this object was created.
        PaymentViewModel.navigatorOf(this.owner).onMerchantInfo(this.owner.merchantInfo);
    }

    @Override
    public void gotoLoginActivityAndShowBranchesDialog(String title, String errorMessage) {
        PaymentViewModel.navigatorOf(this.owner).hideProgressbar();
        PaymentViewModel.navigatorOf(this.owner).gotoLoginActivityAndShowBranchesDialog(title, errorMessage);
    }

    @Override
    public void onTransferFailure(BaseTransferResult baseTransferResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        PaymentViewModel.navigatorOf(this.owner).hideProgressbar();
        PaymentViewModel.navigatorOf(this.owner).onTransferResult(baseTransferResult);
    }

    @Override
    public void onTransferSuccess(BaseTransferResult baseTransferResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        PaymentViewModel.navigatorOf(this.owner).hideProgressbar();
        PaymentViewModel.navigatorOf(this.owner).onTransferResult(baseTransferResult);
    }
}
