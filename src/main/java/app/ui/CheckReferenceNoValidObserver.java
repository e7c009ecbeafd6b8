package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class CheckReferenceNoValidObserver implements Observer<TransferRequest2> {
    final ReferenceCheckRepository presenter;
    final ResultListener2 callback;

    CheckReferenceNoValidObserver(final ReferenceCheckRepository presenter, final ResultListener2 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Attempt to add the new Disposable to the CompositeDisposable.
        // Disposables can be pre-emptively disposed if the subscription is requested
        // after the CompositeDisposable has been disposed.
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(TransferRequest2 checkReferenceNoValidResponse) {
        callback.handleResult(checkReferenceNoValidResponse);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {

    }
}
