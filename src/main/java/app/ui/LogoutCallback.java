/*
 * Success and failure are handled the same way: both go to the login page through the logout
 * process and then hide the progress bar.
 */
package app.ui;

public class LogoutCallback implements ResultListener5 {
    final LogoutObserver owner;
    LogoutCallback(final LogoutObserver outer) { owner = outer; }
    @Override
    public void onResult(String logoutResponse) {
        owner.activity.gotoLoginPageByLogOutProcess();
        owner.activity.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        owner.activity.gotoLoginPageByLogOutProcess();
        owner.activity.hideProgressbar();
    }
}
