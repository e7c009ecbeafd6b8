/*
 * Declares a view contract for transfer outcomes: success and failure callbacks that take a
 * BaseTransferResult, an error display, and a redirect to login that shows a branches dialog.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;

public interface TransferResultView {
    public void onTransferSuccess(BaseTransferResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public void onTransferFailure(BaseTransferResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public void gotoLoginActivityAndShowBranchesDialog(String message, String detail);

    public void showError() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
