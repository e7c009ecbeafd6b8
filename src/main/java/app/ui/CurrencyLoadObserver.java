/*
 * Observer that, on each emitted value, fills the owner's view model with the currency list and
 * selects its first entry, then disposes its subscription on completion.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

class CurrencyLoadObserver implements Observer<Boolean> {

    final TransferFragment owner;
    final List currencyList;
    Disposable subscription;

    CurrencyLoadObserver(final TransferFragment owner, final List currency) {
        this.owner = owner;
        this.currencyList = currency;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.subscription = d;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        TransferFragment.getViewModel(owner).recentAccounts.set(new java.util.ArrayList<String>(currencyList));
        // Throws when currencyList is empty.
        TransferFragment.getViewModel(owner).currency.set((String) currencyList.get(0));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // The null check covers completion arriving before onSubscribe stored a subscription.
        if (null != subscription) {
            subscription.dispose();
        }
    }
}
