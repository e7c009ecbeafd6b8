package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The answer to the settings page's "turn off quick log-in" dialog (shown while the fingerprint log-in is
 * on): a yes turns quick log-in off through the presenter, as the page does at once when the fingerprint is
 * off.
 */
class FingerprintPrompt implements Consumer<Boolean> {
    final SettingFragment fragment;

    FingerprintPrompt(final SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public void accept(Boolean confirmed) throws Exception {
        if (confirmed) {
            SettingFragment.getPresenter(this.fragment).refresh();
        }
    }
}
