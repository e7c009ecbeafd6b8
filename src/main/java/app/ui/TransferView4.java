/*
 * Declares screen callbacks beyond ProgressView3: showing top-up info, going to login with a
 * titled branches dialog, and showing a transfer result.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

public interface TransferView4
extends ProgressView3 {
    public void showTopUpInfo(TopUpInfoData topUpInfoData);

    public void gotoLoginActivityAndShowBranchesDialog(String title, String message);

    public void showTransferResult(BaseTransferResult result);
}
