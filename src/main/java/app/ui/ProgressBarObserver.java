package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hides the progress bar and turns both log-in switches off once the request emits a result or fails.
 */
class ProgressBarObserver implements Observer<String> {

    final SettingsPresenterImpl presenter;

    ProgressBarObserver(final SettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(String result) {
        presenter.settingsView.hideProgressbar();
        SettingsPresenterImpl.dispatchRequestCancelled(presenter);
    }

    @Override
    public void onError(Throwable e) {
        presenter.settingsView.hideProgressbar();
        SettingsPresenterImpl.dispatchRequestCancelled(presenter);
    }

    @Override
    public void onComplete() {

    }
}
