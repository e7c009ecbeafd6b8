/*
 * Declares the operations a transfer presenter can drive on its screen. These cover loading,
 * confirmation, success and error states, bank details and QR display, receipt save and share,
 * summary and input fields, an Observable of save state, and back navigation.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Observable;

public interface BakongTransferView extends Refreshable4 {
    void showLoading();
    void hideLoading();
    void showConfirmation();
    void showSuccess();
    void showError();
    void showBankDetails(String qr, String currency, String amount);
    void showQrCode(Bitmap qrCode);
    void shareReceipt();
    void saveReceipt();
    void openHistory();
    void dismissDialog();
    void setReferenceNumber(String refNumber);
    void setTransactionDate(String date);
    void showTransferSummary(String username, String amount, String destinationAccount);
    void clearInputs();
    void setAccountFields(String fromAccount, String amount);
    Observable<Boolean> observeSaveState();
    void navigateBack();
}
