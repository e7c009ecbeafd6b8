package app.ui;

class LogoutCallback3 implements ResultListener5 {
    final SettingsPresenterImpl outer;

    LogoutCallback3(final SettingsPresenterImpl outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(String logoutResponse) {
        outer.view20.gotoLoginFragment();
        outer.view20.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        outer.view20.gotoLoginFragment();
        outer.view20.hideProgressbar();
    }
}
