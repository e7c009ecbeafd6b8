/*
 * Screen contract for a login-stage view. It covers navigation to login, quick ID, the main screen
 * and information pages, plus error, timeout, network and session-clearing callbacks for a
 * presenter to drive.
 */
package app.ui;

public interface ReferenceCheckView
        extends Refreshable4 {
    void gotoLoginFragment();
    void showLoginOptions();
    void showDefaultAccountDialog();
    void openCardActivation();
    void openContactUs();
    void openBranchLocator();
    void openBranchActivation();
    void openExchangeRate();
    void openAccountActivation();
    void gotoMainScreenForNotification(String notificationId, int notificationType);
    void gotoMainScreenForTrueMoney(
            Boolean trueMoneyIsShow,
            String trueMoneyPhoneNumber,
            String trueMoneyAmount,
            String trueMoneyAmountCurrency);
    /**
     * Combines the notification parameters and the TrueMoney parameters of the two methods above
     * into one navigation call.
     */
    void gotoMainScreen(
            String notificationId,
            int notificationType,
            Boolean trueMoneyIsShow,
            String trueMoneyPhoneNumber,
            String trueMoneyAmount,
            String trueMoneyAmountCurrency);
    void gotoQuickIdFragment(boolean isQuickTrade);
    /**
     * Callers must catch or declare ClassNotFoundException, IllegalAccessException and
     * NoSuchMethodException from both error-display methods.
     */
    void showErrorMessage(String title, String errorMessage)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void showLoginError(String title, String errorMessage)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void clearCachedSession();
    void showSystemTimeoutError();
    void showNetworkError();
    void showNetworkErrorDialog();
    void onLoginCancelled();
}
