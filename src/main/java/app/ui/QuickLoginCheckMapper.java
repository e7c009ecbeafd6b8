/*
 * Turns stored quick-login records into a boolean flag in an RxJava map, after hiding the progress
 * bar.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginCheckMapper implements Function<List<QuickLoginInfo>, Boolean> {
    final SettingsPresenterImpl presenter;
    
    QuickLoginCheckMapper(final SettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Boolean apply(final List<QuickLoginInfo> list) throws Exception {
        this.presenter.view.hideProgressbar();
        // With no record, the request is reported as cancelled and false is returned.
        if (list.size() == 0) {
            SettingsPresenterImpl.dispatchRequestCancelled(this.presenter);
            return false;
        }
        // Only the first record is used: its login id and switch state fill the settings view, and
        // its enabled state is the result.
        final QuickLoginInfo quickLoginInfo = list.get(0);
        this.presenter.settingsView.setLoginId(quickLoginInfo.getLoginId());
        this.presenter.settingsView.setQuickIdSwitch(quickLoginInfo.isQuickLoginEnabled());
        return quickLoginInfo.isQuickLoginEnabled();
    }
}
