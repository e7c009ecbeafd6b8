package app.ui;

public interface ScreenView extends OnFinishedListener {
    void showMessage(String message);

    void invokeReflectively() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void setTabIndex(int index);

    void setPageIndex(int i);

    void invokeLegacyMethod() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showConfirmDialog(String title, String message, boolean isSent);

    void showToast(String toastMessage);

    void invokeFallbackMethod() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void clearInput();

    void showLoading();

    void hideLoading();

    void finishScreen();

    void openUrl(String website);
}
