/*
 * View model that passes account requests to an AccountIndexPresenter and reports progress through
 * a TransferView. setNavigator and setRepository must both run first: loadAccounts and loadBalance
 * use both fields, and cancelRequests uses the repository, with no null check. The callbacks are
 * handed this instance and reach the view through getNavigatorOf.
 */
package app.ui;

import android.app.Application;

public class AccountViewModel extends BaseViewModel<TransferView> {
    private AccountIndexPresenter repository;
    private TransferView navigator;

    public AccountViewModel(Application application) {
        super(application);
    }

    @Override
    public void setNavigator(TransferView view) {
        this.navigator = view;
    }

    public void setRepository(AccountIndexPresenter repository) {
        this.repository = repository;
    }

    public void loadAccounts() {
        navigator.setEnabled(true);
        repository.notifyError(new ProgressCallback5(this));
    }

    public void loadBalance(int position, String currency, String accountNo) {
        navigator.showProgressbar();
        repository.notifyResult(currency, accountNo,
                new AccountDetailCallback(this, position, accountNo, currency));
    }

    public void cancelRequests() {
        repository.clearDisposables();
    }

    static TransferView getNavigatorOf(AccountViewModel viewModel) {
        return viewModel.navigator;
    }
}
