/*
 * Callback that hides the model's progress bar on every outcome. A result also selects the
 * merchant at the stored position, and showError also signals that refreshing is complete.
 */
package app.ui;

class FilterAccountCallback implements TransferView8 {
    final PaymentServiceListViewModel viewModel;
    /**
     * List position captured when the callback was created; it is used only once a result arrives.
     */
    final int position;

    FilterAccountCallback(PaymentServiceListViewModel paymentServiceListViewModel, int i) {
        this.viewModel = paymentServiceListViewModel;
        this.position = i;
    }

    @Override // app.ui.TransferView8
    public void showResult(FilterAccountResponse filterAccountResponse) {
        this.viewModel.model.hideProgressbar();
        this.viewModel.onMerchantSelected(this.position);
    }

    @Override // app.ui.TransferView8
    public void showError() {
        this.viewModel.model.hideProgressbar();
        this.viewModel.model.onRefreshComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.viewModel.model.hideProgressbar();
    }
}
