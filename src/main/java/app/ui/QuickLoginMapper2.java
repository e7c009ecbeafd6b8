package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

/**
 * RxJava mapping step that ignores the incoming Boolean and returns the model's saveQuickLogin
 * observable for a new QuickLoginInfo built from fixed values, so each upstream emission starts a
 * new save.
 */
class QuickLoginMapper2 implements Function<Boolean, ObservableSource<Boolean>> {
    final SettingsPresenterImpl presenter;

    QuickLoginMapper2(final SettingsPresenterImpl settingsPresenterImpl) {
        this.presenter = settingsPresenterImpl;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean deleted) throws Exception {
        return this.presenter.model.saveQuickLogin(new QuickLoginInfo(1,"",false,
                false,0));
    }
}
