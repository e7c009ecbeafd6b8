/*
 * Callback contract for receiving merchant information and a transfer result; both methods may
 * throw the checked exceptions of reflective lookup and access.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

public interface TransferResultListener4 {
    void onMerchantInfo(MerchantInfoData merchant) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void onTransferResult(BaseTransferResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
