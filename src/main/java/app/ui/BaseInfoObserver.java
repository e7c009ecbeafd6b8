package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// A marker picked on the branch map: its branch or ATM is shown in the info panel (written from ListPresenter2).
class BaseInfoObserver implements Observer<BranchInfo2> {
    final ListPresenter2 owner;

    BaseInfoObserver(final ListPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(BranchInfo2 branch) {
        owner.listView.showTransfer(branch);
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
