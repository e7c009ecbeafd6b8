/*
 * Forwards each ConfirmationInfo the stream emits to the callback's onAction and any error to its
 * onError. The subscription is added to the presenter's composite disposable, so the presenter can
 * dispose it. Completion is ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class AccountIndexObserver2 implements Observer<ConfirmationInfo> {
    final AccountIndexPresenter owner;
    final ActionCallback3 callback;

    AccountIndexObserver2(final AccountIndexPresenter owner, final ActionCallback3 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(ConfirmationInfo getAllAccountResponse) {
        callback.onAction(getAllAccountResponse);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {

    }
}
