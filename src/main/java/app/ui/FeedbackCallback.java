package app.ui;

import kh.com.ucb.ebank.mobilebanking.otp.data.GenerateOTPResponse;
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData;

// MainHomeViewModel.sendFeedback's OTP request: the progress stops and, with the OTP's prefix, the
// OTP screen opens for the request's type and feature (as OtpRequestCallback builds its bundle).
class FeedbackCallback implements OtpRequester {
    final MainHomeViewModel owner;
    final String sentType;
    final String feature;

    FeedbackCallback(final MainHomeViewModel owner, final String sentType, final String feature) {
        this.owner = owner;
        this.sentType = sentType;
        this.feature = feature;
    }

    @Override
    public void onError(Throwable error) {
        owner.navigator.hideProgressbar();
    }

    @Override
    public void handleOtp(GenerateOTPResponse response, int requestCounter) {
        owner.navigator.hideProgressbar();
        if (response != null) {
            owner.navigator.showOtpBundle(new OTPBundleData(sentType, feature, response.getOtpPrefix(), -1, "", ""));
        }
    }
}
