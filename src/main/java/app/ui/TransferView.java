/*
 * Screen contract for a transfer form: enable it or clear its input, show loading, success or
 * error, and show a typed confirmation with its details.
 */
package app.ui;

public interface TransferView extends ProgressView3 {
    void setEnabled(boolean state);
    void showSuccess();
    void showError();
    void clearInput();
    void showLoading();
    void showConfirmation(int type, String title, String message, ConfirmationInfo detail);
}
