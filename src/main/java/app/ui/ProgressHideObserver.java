package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ProgressHideObserver implements Observer<Object> {
    final SettingsPresenterImpl owner;

    ProgressHideObserver(final SettingsPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Attempt to add the new Disposable to the CompositeDisposable.
        // Disposables can be pre-emptively disposed if the subscription is requested
        // after the CompositeDisposable has been disposed.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Object o) {
        owner.settingsView.setFingerprintSwitch(false);
        owner.view.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        owner.settingsView.setFingerprintSwitch(false);
        owner.view.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
