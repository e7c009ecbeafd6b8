/*
 * Login screen operations for progress, dialog dismissal, messages and back navigation, added to
 * those of Refreshable4.
 */
package app.ui;

public interface LoginView extends Refreshable4 {

    void showProgress();

    void dismissDialog();

    void showMessage(String message);

    void navigateBack();
}
