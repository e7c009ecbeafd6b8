package app.ui;

import kh.com.ucb.ebank.mobilebanking.otp.data.GenerateOTPResponse;
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData;

class OtpRequestCallback implements OtpRequester {
  final MainHomeViewModel owner;

  final String sentType;

  final String feature;

  OtpRequestCallback(final MainHomeViewModel owner, final String sentType, final String feature) {
    this.owner = owner;
    this.sentType = sentType;
    this.feature = feature;
  }

  @Override
  public void onError(Throwable ex) {
    owner.navigator.hideProgressbar();
  }

  @Override
  public void handleOtp(GenerateOTPResponse response, int errorCode) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException {
    this.owner.navigator.hideProgressbar();
    if (errorCode == 2703) {
      this.owner.navigator.onOtpRequestRejected();
    } else if (response != null) {
      OTPBundleData otpBundleData = new OTPBundleData(sentType, feature, response.getOtpPrefix(), -1, "", "");
      this.owner.navigator.openOtpVerification(otpBundleData);
    }
  }
}
