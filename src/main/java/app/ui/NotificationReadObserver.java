package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// The answer to FeatureStatusRepository.onIndex: nothing waits for it; the request lives with the repository.
class NotificationReadObserver implements Observer<String> {
    final FeatureStatusRepository owner;

    NotificationReadObserver(final FeatureStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(String response) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
