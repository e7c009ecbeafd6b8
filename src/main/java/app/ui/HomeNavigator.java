/*
 * Navigation actions for the login and home flow: login, main screen, sign-up, password recovery,
 * dialogs and branch locator.
 */
package app.ui;

public interface HomeNavigator {
    void openForgotPasswordForUser(String userName);
    void gotoLoginFragment();
    void gotoMainScreenFromIntent();
    void openSignUp();
    void showDefaultAccountDialog();
    void showQuickLoginHint();
    void openForgotPassword();
    void openBranchLocator();
}
