package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

/**
 * View callbacks for transfer and top-up screens: a transfer's success or failure, loaded top-up
 * info, and a redirect to login that shows a branches dialog, plus the error callbacks it extends.
 */
public interface TransferResultView2 extends ErrorCallback2{
    void onTransferSuccess(BaseTransferResult result);

    void onTransferFailed(BaseTransferResult result);

    void onTopUpInfoLoaded(TopUpInfoData result);

    void gotoLoginActivityAndShowBranchesDialog(String param, String title);

}
