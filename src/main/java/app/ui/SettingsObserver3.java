package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the settings that the server sent (the three notification switches), then applies the
 * quick-login options to them; hides the progress bar once the request ends.
 */
class SettingsObserver3 implements Observer<AccountInfoResult> {
    final SettingsPresenterImpl presenter;

    SettingsObserver3(final SettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(AccountInfoResult settings) {
        presenter.settingsView.setAccountBalanceSwitch(settings.isFirstSettingEnabled());
        presenter.settingsView.setDepositSwitch(settings.isSecondSettingEnabled());
        presenter.settingsView.setCreditCardSwitch(settings.isThirdSettingEnabled());
        SettingsPresenterImpl.applyOptions(presenter, settings);
        presenter.settingsView.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        presenter.settingsView.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
