/*
 * Callback for a filter-account request made on behalf of PaymentsViewModel. Each outcome first
 * hides the progress bar. On success the stored PaymentItemViewModel goes to
 * PaymentsViewModel.accessHandleViewModel, a reported error shows the stored account type, and a
 * thrown error does nothing further. The response object itself is never read.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

class FilterAccountCallback3 implements TransferView8 {

    final PaymentsViewModel presenter;
    final PaymentItemViewModel viewModel;
    final SpecifyAccType specifyAccType;

    FilterAccountCallback3(final PaymentsViewModel presenter,
                                  final PaymentItemViewModel viewModel,
                                  final SpecifyAccType finalSpecifyAccType) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.specifyAccType = finalSpecifyAccType;
    }

    @Override
    public void showResult(FilterAccountResponse filterAccountResponse) {
        presenter.model.hideProgressbar();
        PaymentsViewModel.accessHandleViewModel(presenter, viewModel);
    }

    @Override
    public void showError() {
        presenter.model.hideProgressbar();
        presenter.model.showSpecifiedAccount(specifyAccType);
    }

    @Override
    public void onError(Throwable thr) {
        presenter.model.hideProgressbar();
    }
}
