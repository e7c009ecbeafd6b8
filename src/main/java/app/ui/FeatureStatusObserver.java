/*
 * Forwards each emitted string and any error to a ResultListener5, registering its subscription in
 * the requester's compositeDisposable.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Feature Status Observer.
 *
 */
class FeatureStatusObserver implements Observer<String> {

    final FeatureStatusRequester owner;
    final ResultListener5 listener;

    FeatureStatusObserver(final FeatureStatusRequester requester, final ResultListener5 callback) {
        owner = requester;
        listener = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding it to the requester's composite lets the requester cancel this stream together
        // with its others.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(String rx3DataEntity) {
        listener.onResult(rx3DataEntity);
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }

    @Override
    public void onComplete() {

    }
}
