/*
 * Callback that receives a selected merchant together with its verification info and result view.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

public interface MerchantPaymentListener {
    public abstract void onMerchantSelected(MerchantInfoData merchantInfoData, VerifyInfo verifyInfo, TransferResultView transferResultView);
}
