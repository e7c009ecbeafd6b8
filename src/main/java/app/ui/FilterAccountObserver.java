/*
 * Receives the filtered account list for one account type, stores it in the shared account store,
 * and then reports the outcome to the view callback. The subscription is added to the presenter's
 * composite disposable so the presenter can cancel it.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

class FilterAccountObserver implements Observer<FilterAccountResponse> {
    final FilterAccountPresenter outer;

    final SpecifyAccType accountType;

    final TransferView8 callback;

    FilterAccountObserver(final FilterAccountPresenter outer, final SpecifyAccType specifyAccType
      , final TransferView8 callback) {
        this.outer = outer;
        this.accountType = specifyAccType;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        outer.compositeDisposable.add(d);
    }

    @Override
    public void onNext(FilterAccountResponse filterAccountResponse) {
        ((SpecifyAccountStore) ServiceLocator.get(ServiceKeys.ACCOUNT_STORE)).setAccounts(accountType, filterAccountResponse.getAccounts());
        // A null list and an empty list both go to showError; only a non-empty list reaches
        // showResult.
        if (filterAccountResponse.getAccounts() != null && filterAccountResponse.getAccounts().size() > 0) {
            callback.showResult(filterAccountResponse);
        } else {
            callback.showError();
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
