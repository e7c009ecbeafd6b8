/*
 * Ends a logout from the settings screen. Success and failure both go to the login fragment and
 * then hide the progress bar, so neither the response string nor the error is used.
 */
package app.ui;

class LogoutCallback3 implements ResultListener5 {
    final SettingsPresenterImpl outer;

    LogoutCallback3(final SettingsPresenterImpl outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(String logoutResponse) {
        outer.settingsView.gotoLoginFragment();
        outer.settingsView.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        outer.settingsView.gotoLoginFragment();
        outer.settingsView.hideProgressbar();
    }
}
