/*
 * Observer that stores each GetBaseResponse as the login state on the presenter's model and
 * refreshes its view; subscriptions join the presenter's composite disposable, and errors and
 * completion are ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class GetBaseObserver implements Observer<GetBaseResponse> {

    final ListPresenter2 owner;

    GetBaseObserver(final ListPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(GetBaseResponse item)
    {
        owner.model.setLoginState(item);
        owner.view.refreshView();
    }

    @Override
    public void onError(Throwable t)
    {
    }

    @Override
    public void onComplete()
    {
    }
}
