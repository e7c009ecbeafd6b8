/*
 * Declares what a screen offers its presenter: showing and hiding loading or progress, errors and
 * messages in several forms (snackbar, toast, dialog, alert, status), request success and failure
 * hooks, going back to the login fragment, clearing fields and closing. It extends Refreshable4,
 * and bindPresenter takes a LoginResponseHolder.
 */
package app.ui;

interface AccountView2 extends Refreshable4 {
  void showLoading();

  void hideLoading();

  void bindPresenter(LoginResponseHolder loginPresenter2);

  void gotoLoginFragment();

  void clearFields();

  void showError(String errorMsg);

  void showMessage(String title, String message);

  void showSnackbar(String title, String message);
  void showToast(String title, String message);
  void showDialog(String title, String message);
  void showAlert(String title, String message);

  void finish();
  void showStatusMessage(String title, String message);
  void onRequestSuccess();
  void onRequestFailed();
  void closeScreen();
  void hideProgressbar();
  void showErrorDialog(String title, String message);
}
