/*
 * Callbacks for showing success or failure dialogs, a blank-input notice and a progress bar.
 */
package app.ui;

public interface ResultView {
    void showSuccessfulResultDialog();
    void showFailedResultDialog();
    void showIsBlankInput();
    void showProgressbar();
    void hideProgressbar();
}
