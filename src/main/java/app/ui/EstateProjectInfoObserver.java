/*
 * Forwards the e-collect check result or error to the callback and registers its subscription in
 * the presenter's composite.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class EstateProjectInfoObserver implements Observer<CheckECollectResponse> {
    CollectAccountPresenter presenter;
    ResultCallback16 callback;

    EstateProjectInfoObserver(CollectAccountPresenter presenter, ResultCallback16 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(CheckECollectResponse response) {
        callback.onResult(response);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    /**
     * Completion needs no action, because each response is delivered in onNext.
     */
    @Override
    public void onComplete() {

    }
}
