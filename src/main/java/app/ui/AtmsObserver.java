package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// the ATM tab of the map: the kept ATMs go on the map (written from ListPresenter2).
class AtmsObserver implements Observer<GetBaseResponse> {
    final ListPresenter2 owner;

    AtmsObserver(final ListPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(GetBaseResponse base) {
        owner.listView.appendTransfers(base.getAtms());
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
