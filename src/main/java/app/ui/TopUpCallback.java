/*
 * Callback interface for mobile top-up with two operations: verifying an OTP for an order, and
 * submitting top-up data with its verification details.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

/**
 * 充值回调接口。
 */
public interface TopUpCallback {
    /**
     * The listener passed in is where verification results are expected to go.
     */
    void verifyOtp(String orderId, String otp, ScreenEventListener mobileTopUpViewModel);

    void submitTopUp(TopUpInfoData infoData, VerifyInfo verifyInfo, TransferResultView2 view);
}
