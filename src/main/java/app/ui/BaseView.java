/*
 * Declares the screen callbacks for feedback, empty state, file saving, login navigation, input
 * clearing and confirm dialogs, on top of the progress and refresh contracts.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;

public interface BaseView extends ProgressView, Refreshable4 {
    void showFeedback(boolean success, AccountsResponse response);

    void showEmptyState();

    void saveFile(String name, byte[] data, FileExtType extention);

    void gotoLoginFragment();

    @Override
    void hideProgressbar();

    void clearInput();

    void showConfirmDialog(String title, Boolean cancelable, String message, String positiveBtnText, String negBtnText);

    @Override
    void showProgressbar();
}
