/*
 * Wraps a Bakong info listener so that, on either outcome, the view model's progress bar is hidden
 * before the wrapped callback runs. A loaded response is first passed through the account filter.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse;

class BakongInfoCallbackAdapter implements BakongInfoListener {
    final MainHomeViewModel viewModel;
    final BakongInfoListener callback;
    BakongInfoCallbackAdapter(final MainHomeViewModel viewModel, final BakongInfoListener callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }
    @Override
    public void onBakongInfoLoaded(GetCustomerBakongInfoResponse response) {
        viewModel.navigator.hideProgressbar();
        // The callback receives the filter's return value, not the raw response.
        response = BakongAccountFilter.normalizeAccounts(response);
        callback.onBakongInfoLoaded(response);
    }
    @Override
    public void onError(Throwable e) {
        viewModel.navigator.hideProgressbar();
        callback.onError(e);
    }
}
