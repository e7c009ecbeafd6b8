/*
 * Observer for an account-settings request that keeps the presenter's three setting switches in
 * step with the result. Its subscription joins the presenter's composite disposable. A result sets
 * all three switches from the three flags, and an error sets only the switch named by key. The
 * progress bar is hidden in both cases.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class SettingsObserver2
        implements Observer<AccountInfoResult> {
    final SettingsPresenterImpl presenter;

    final int value;

    final ViewMode2 key;

    SettingsObserver2(SettingsPresenterImpl presenter, ViewMode2 key, int value) {
        this.presenter = presenter;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding to the presenter's composite lets the request be disposed together with the
        // presenter's other subscriptions.
        this.presenter.compositeDisposable.add(disposable);
    }

    @Override
    public void onNext(AccountInfoResult getSettings) {
        this.presenter.settingsView.setAccountBalanceSwitch(getSettings.isFirstSettingEnabled());
        this.presenter.settingsView.setDepositSwitch(getSettings.isSecondSettingEnabled());
        this.presenter.settingsView.setCreditCardSwitch(getSettings.isThirdSettingEnabled());
        this.presenter.settingsView.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        // The switch becomes true only when value is 0; for example, FIRST_SETTING with value 1
        // turns the account-balance switch off. Any other key leaves every switch as it is.
        switch (this.key) {
            case THIRD_SETTING:
                this.presenter.settingsView.setCreditCardSwitch(this.value == 0);
                break;
            case SECOND_SETTING:
                this.presenter.settingsView.setDepositSwitch(this.value == 0);
                break;
            case FIRST_SETTING:
                this.presenter.settingsView.setAccountBalanceSwitch(this.value == 0);
                break;
        }
        this.presenter.settingsView.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
