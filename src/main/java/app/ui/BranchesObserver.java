package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// the branch tab of the map: the kept branches go on the map (written from ListPresenter2).
class BranchesObserver implements Observer<GetBaseResponse> {
    final ListPresenter2 owner;

    BranchesObserver(final ListPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(GetBaseResponse base) {
        owner.listView.showTransfers(base.getBranches());
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
