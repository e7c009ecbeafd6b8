package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

class FixedDepositObserver implements Observer<List<FixedDepositBean>> {
    final FixedDepositPresenter owner;

    FixedDepositObserver(final FixedDepositPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<FixedDepositBean> fixedDepositBeans) {
        this.owner.view.showFixedDeposits(fixedDepositBeans);
    }

    @Override
    public void onError(Throwable e) {
        // Any error becomes a generic load failure, and the throwable itself is dropped.
        this.owner.view.showLoadFailed();
    }

    @Override
    public void onComplete() {
    }
}
