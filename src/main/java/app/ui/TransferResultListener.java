/*
 * Extends Refreshable4 with three callbacks, one per transfer outcome: failed, unknown, or fast
 * payment, each receiving its result object.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;

public interface TransferResultListener extends Refreshable4 {

    void onFailTransfer(FailTransferResult result);

    void onUnknownTransfer(UnknownTransferResult result);

    void onFastPaymentResult(FastPaymentResult result);
}
