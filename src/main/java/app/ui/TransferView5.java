/*
 * Callback contract for a transfer screen: it receives the transfer type, error and result
 * notifications, and local or international submissions together with their amounts.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

public interface TransferView5 extends TransferResultListener5 {
    void onTransferType(TransferType2 transferType);

    void showTransferError(TransferResult result);

    void onTransferResult2(TransferResult result);

    void submitLocal(LocalTransferData data, double actualAmount, double registeredAmount, double pmtAmtUSD);

    void submitInternational(InternationalTransferData data, double eCommerceAmount, double receiverAmount, double rateRiel);
}
