/*
 * Receives the account-list stream for AllAccountsPresenter: it adds its subscription to the
 * presenter's compositeDisposable and passes each emitted list, or any error, to the
 * AccountListView.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

class AllAccountObserver implements Observer<List<GetAllAccountResponse.AccountBean>> {
    final AllAccountsPresenter owner;
    final AccountListView callback;

    AllAccountObserver(AllAccountsPresenter owner, AccountListView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the Disposable to the presenter's composite lets the presenter cancel this
        // subscription along with its others.
        this.owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<GetAllAccountResponse.AccountBean> accountBeans) {
        this.callback.showAccounts(accountBeans);
    }

    @Override
    public void onError(Throwable e) {
        this.callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
