/*
 * View contract for a transfer screen. Beyond progress handling, it shows transfer results and
 * payment data and can send the user to login with a branches dialog.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

public interface TransferView9 extends ProgressView3 {
    void showTransferResult(BaseTransferResult baseTransferResult);

    void showPaymentData(PaymentData paymentData);

    void gotoLoginActivityAndShowBranchesDialog(String str, String str2);
}
