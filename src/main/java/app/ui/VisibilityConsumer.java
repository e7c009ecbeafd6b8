/*
 * RxJava consumer for a Boolean stream: a true value makes the settings fragment's presenter
 * handle a back press, and false does nothing.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

class VisibilityConsumer implements Consumer<Boolean> {
    final SettingFragment fragment;

    VisibilityConsumer(final SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public void accept(Boolean bool) throws Exception {
        if (bool) {
            SettingFragment.getPresenter(this.fragment).onBackPressed();
        }
    }
}
