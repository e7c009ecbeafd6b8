/*
 * Callbacks a top-up screen implements: show the fetched top-up info, show a transfer result, and
 * hide its progress.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

public interface TopUpView2 extends ActionListener3 {
    void showTopUpInfo(TopUpInfoData data);

    void showTransferResult(BaseTransferResult result);

    void hideProgress();

}
