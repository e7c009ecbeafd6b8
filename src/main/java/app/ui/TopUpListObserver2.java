/*
 * Observer for a top-up list response. It registers its subscription with the owner's composite
 * disposable, stores a non-empty list in the top-up cache and reports success, and forwards errors
 * to the callback.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class TopUpListObserver2 implements Observer<JsonModel> {
    final ReflectivePresenter owner;
    final ResultData callback;

    TopUpListObserver2(final ReflectivePresenter owner, final ResultData callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(JsonModel topUpListResponse) {
        // A null or empty list updates nothing, and the callback is not told, so the caller hears
        // neither success nor error for it.
        if (topUpListResponse.getTopUpList() != null && topUpListResponse.getTopUpList().size() != 0) {
            ((TopUpCache) ReflectiveSingletonFactory.create(ServiceKeys.TOP_UP_CACHE)).setTopUpList(topUpListResponse.getTopUpList());
            callback.onSuccess(topUpListResponse);
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
