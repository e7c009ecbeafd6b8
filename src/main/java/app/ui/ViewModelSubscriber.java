package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Ends the first-login request: the login screen goes on to the home screen. */
class ViewModelSubscriber implements Observer<EncryptedApiResponse> {
    final LoginPresenter owner;

    ViewModelSubscriber(final LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(EncryptedApiResponse response) {
        owner.view2.hideProgressbar();
        owner.view2.showError();
    }

    @Override
    public void onError(Throwable e) {
        owner.view2.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
