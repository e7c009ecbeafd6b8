/*
 * Stores the given Refreshable4 view, registers it as the error listener, and adds Rx
 * subscriptions to the inherited compositeDisposable.
 */
package app.ui;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseRepayPresenter extends BasePresenter implements OnFinishedListener {
    public BaseRepayPresenter(Refreshable4 view) {
        this.view = view;
        setIapiErrorListener(view);
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    Refreshable4 view;
}
