/*
 * Observes one encrypted API request for FavoritePresenter. It registers its subscription with the
 * presenter's composite disposable and mirrors the model's observeResult stream into loading. On
 * success or failure it tells view30 the outcome, then hides the progress bar.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ProgressObserver implements Observer<EncryptedApiResponse> {
    boolean loading;
    final FavoritePresenter owner;

    ProgressObserver(final FavoritePresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        owner.compositeDisposable.add(disposable);
        // Both disposables go into the presenter's composite, so disposing the presenter stops the
        // request and the loading updates together.
        owner.compositeDisposable.add(owner.model.observeResult().subscribe(boolean1 -> loading = boolean1));
    }

    @Override
    public void onNext(EncryptedApiResponse version) {
        owner.view30.onRequestSuccess();
        owner.view30.hideProgressbar();
    }

    @Override
    public void onError(Throwable throwable) {
        owner.view30.onRequestFailed();
        owner.view30.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }

}
