package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// MainHomeViewModel.loadDashboard's answer: the accounts stand in the view model (accountList,
// isBusy when there are any, as HomeActivity.showFeedback sets them) and the progress stops.
class AccountResponseObserver implements Observer<AccountsResponse> {
    final MainHomeViewModel owner;

    AccountResponseObserver(final MainHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        MainHomeViewModel.getDisposables(owner).add(d);
    }

    @Override
    public void onNext(AccountsResponse response) {
        owner.accountList.set(response);
        owner.isBusy.set(owner.hasAccounts());
    }

    @Override
    public void onError(Throwable e) {
        owner.navigator.hideProgressbar();
    }

    @Override
    public void onComplete() {
        owner.navigator.hideProgressbar();
    }
}
