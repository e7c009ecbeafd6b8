/*
 * Adds each RxJava subscription to the repository's composite disposable so it is disposed along
 * with the others. Emitted values, errors and completion are all ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class SubscriptionObserver implements Observer<String> {
    final FeatureStatusRepository owner;

    SubscriptionObserver(final FeatureStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        owner.compositeDisposable.add(disposable);
    }

    @Override
    public void onNext(String string) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
