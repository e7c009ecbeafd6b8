package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// Holds the subscription of FixedDepositPresenter.openDetailScreen; its filter (PositionPredicate) acts on the codes itself and passes none on.
class AccountSubscriber implements Observer<Integer> {
    final FixedDepositPresenter owner;

    AccountSubscriber(final FixedDepositPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Integer code) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
