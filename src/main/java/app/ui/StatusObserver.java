/*
 * MaybeObserver for LoginController. It registers its subscription with the owner for later
 * disposal, shows the default account dialog on any success value, and shows a network error on
 * any failure. An empty completion does nothing.
 */
package app.ui;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

class StatusObserver implements MaybeObserver<Integer> {

    final LoginController owner;

    StatusObserver(final LoginController owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.addDisposable(d);
    }

    @Override
    public void onSuccess(Integer integer) {
        owner.view.showDefaultAccountDialog();
    }

    @Override
    public void onError(Throwable e) {
        owner.view.showNetworkError();
    }

    @Override
    public void onComplete() {

    }
}
