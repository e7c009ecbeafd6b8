/*
 * Applies the result of an account-list load to the statement filter view model. On success it can
 * show the view model's account list through its navigator and select the first account. It then
 * either hands off to the preparation listener or hides the loading indicator. On failure it
 * always hides loading and passes the error to the listener if there is one.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

class AccountLoadCallback implements AccountListView {
    final StatementFilterViewModel viewModel;
    final boolean initMainAccountField;
    final PreparationListener prepareCallback;
    final boolean selectAccountOnClick;

    AccountLoadCallback(final StatementFilterViewModel viewModel, final boolean selectAccountOnClick, final boolean initMainAccountField, final PreparationListener prepareCallback) {
        this.viewModel = viewModel;
        this.selectAccountOnClick = selectAccountOnClick;
        this.initMainAccountField = initMainAccountField;
        this.prepareCallback = prepareCallback;
    }

    @Override
    public void showAccounts(List<GetAllAccountResponse.AccountBean> accounts) {
        if (this.selectAccountOnClick) {
            // Shows the view model's own list, not the accounts argument.
            this.viewModel.navigator.showAccounts(this.viewModel.getAccountList());
        }
        if (this.initMainAccountField) {
            if (accounts != null && !accounts.isEmpty()) {
                this.viewModel.selectAccountIndex(0);
            }
        }
        if (this.prepareCallback != null) {
            this.prepareCallback.onPrepared();
        } else {
            this.viewModel.navigator.hideLoading();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this.viewModel.navigator.hideLoading();
        if (this.prepareCallback != null) {
            this.prepareCallback.onError(throwable);
        }
    }
}
