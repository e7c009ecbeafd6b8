/*
 * View callbacks for a transfer flow: a transfer result, merchant info, and a move to login with a
 * branches dialog. The first two declare reflection exceptions, so implementations may pass those
 * exceptions to callers.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

public interface TransferView2 extends ProgressView3 {
    void onTransferResult(BaseTransferResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void onMerchantInfo(MerchantInfoData merchantInfo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void gotoLoginActivityAndShowBranchesDialog(String title, String message);
}
