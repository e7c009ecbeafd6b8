/*
 * Screen contract on top of OnFinishedListener: messages, toasts, loading indicators, tab and page
 * indices, login, refresh, input validation and finishing. Three methods declare reflection
 * exceptions that implementations may throw.
 */
package app.ui;

public interface ScreenView extends OnFinishedListener {
    void showMessage(String message);

    void invokeReflectively() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void setTabIndex(int index);

    void setPageIndex(int i);

    void invokeLegacyMethod() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void login(String encrypt, String inputCode, boolean isRemember);

    void showToast(String toastMessage);

    void invokeFallbackMethod() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void refresh();

    void showLoading();

    void hideLoading();

    void finishScreen();

    void validateInput(String text);
}
