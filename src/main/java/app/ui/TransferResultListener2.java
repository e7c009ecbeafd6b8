/*
 * Callback contract for the four outcomes of a transfer: success, failure and unknown each pass
 * their result object and cancellation passes none. It also inherits the members of Refreshable4.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;

public interface TransferResultListener2 extends Refreshable4 {
    void onTransferSucceeded(TransferResult transferResult);

    void onTransferFailed(FailTransferResult failTransferResult);

    void onTransferUnknown(UnknownTransferResult unknownTransferResult);

    void onTransferCancelled();
}
