/*
 * View callbacks for showing transfer data, showing a fast payment result, and resetting the
 * transfer screen.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;

public interface TransferView3 {

    void showTransferData(TransferData transferData);

    void showFastPaymentResult(FastPaymentData fastPaymentData);

    void onTransferReset();
}
