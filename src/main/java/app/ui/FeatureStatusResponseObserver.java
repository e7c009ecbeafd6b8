package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// Hands the features' status (FeatureStatusRepository.onItem) to the screen's callback.
class FeatureStatusResponseObserver implements Observer<FeatureStatusResponse> {
    final FeatureStatusRepository owner;
    final ResultCallback10 callback;

    FeatureStatusResponseObserver(final FeatureStatusRepository owner, final ResultCallback10 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(FeatureStatusResponse response) {
        callback.onResult(response);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
