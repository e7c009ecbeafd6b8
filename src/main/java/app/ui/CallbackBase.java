package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;

/**
 * The transfer screens' host (HostActivity) as the confirm screens hand it a transfer that failed
 * or whose outcome is unknown (TransferConfirmFragment, ObservingFragment).
 */
public interface CallbackBase {
    void onTransferFailed(FailTransferResult failTransferResult);

    void onTransferUnknown(UnknownTransferResult unknownTransferResult);
}
