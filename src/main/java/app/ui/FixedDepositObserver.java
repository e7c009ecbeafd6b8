/*
 * Receives fixed-deposit lists from an RxJava stream and forwards them to the owning presenter's
 * view. It shares that presenter's disposable container.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

class FixedDepositObserver implements Observer<List<FixedDepositBean>> {
    final FixedDepositPresenter2 owner;

    FixedDepositObserver(final FixedDepositPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the subscription with the owner's composite lets the presenter dispose it
        // when it clears the container.
        this.owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<FixedDepositBean> fixedDepositBeans) {
        this.owner.view.showFixedDeposits(fixedDepositBeans);
    }

    @Override
    public void onError(Throwable e) {
        // On error, only the progress bar is hidden. onComplete does nothing.
        this.owner.view.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
