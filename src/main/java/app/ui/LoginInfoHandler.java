package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.LoginInfo;

class LoginInfoHandler implements Function<List<LoginInfo>, Boolean> {

    final LoginPresenter presenter;

    LoginInfoHandler(final LoginPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public Boolean apply(List<LoginInfo> loginInfos) throws Exception {
        if (loginInfos.size() > 0) {
            presenter.inputText = loginInfos.get(0).getInputText();
            presenter.confirmText = loginInfos.get(0).getConfirmText();

            presenter.view2.resetFields();
            presenter.view2.setInputText(presenter.inputText);
            presenter.view2.setConfirmText(presenter.confirmText);
        }

        return true;
    }
}
