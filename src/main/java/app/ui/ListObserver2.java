package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

// Shows the rows of the fixed-deposit list; the load ends (refresh indicator and progress bar off) when it completes or fails.
class ListObserver2 implements Observer<List<DepositListItem>> {
    final FixedDepositPresenter owner;

    ListObserver2(final FixedDepositPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<DepositListItem> items) {
        FixedDepositPresenter.viewOf(owner).showAccounts(items);
    }

    @Override
    public void onError(Throwable e) {
        FixedDepositPresenter.callShowError(owner);
    }

    @Override
    public void onComplete() {
        FixedDepositPresenter.callShowError(owner);
    }
}
