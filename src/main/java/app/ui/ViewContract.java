/*
 * Lists the callbacks a presenter may call on its view to show progress, dialogs, errors, success,
 * titles and messages, on top of Refreshable4.
 */
package app.ui;

public interface ViewContract extends Refreshable4 {

    void showProgress();

    void dismissDialog();

    void setProgress(double progress);

    void clearInput();

    void hideProgress();

    void showError();

    void showSuccess();

    void showDialog(boolean cancelable, String title, String message);

    void hideLoading();

    void showTitle(String title);

    void showMessage(boolean success, String message);

    void showErrorCode(String message, int errorCode);

    void onRetry();
}
