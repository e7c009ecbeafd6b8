/*
 * Observer of Boolean results that only records its subscription in the owning fragment's
 * disposables, so it is disposed along with the rest; values, errors and completion are ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DisposableCollector implements Observer<Boolean> {
    final TransferResultFragment2 owner;

    DisposableCollector(final TransferResultFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposables.add(d);
    }

    @Override
    public void onNext(Boolean isSuccess) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
