/*
 * Handles the result of an OTP request for a view model. Progress is cleared in every case, and
 * then either the error dialog flag is raised or OTP bundle data is published.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.otp.data.GenerateOTPResponse;
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData;

class OtpRequestCallback implements OtpRequester {
  final OtpViewModel owner;

  final String sentType;

  final String feature;

  OtpRequestCallback(final OtpViewModel owner, final String sentType, final String feature) {
    this.owner = owner;
    this.sentType = sentType;
    this.feature = feature;
  }

  @Override
  public void onError(Throwable ex) {
    owner.getIsShowProgress().setValue(false);
  }

  @Override
  public void handleOtp(GenerateOTPResponse response, int errorCode) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException {
    this.owner.getIsShowProgress().setValue(false);
    // Code 2703 takes precedence over any response. A null response with any other code only
    // clears progress.
    if (errorCode == 2703) {
      this.owner.getIsShowErrorDialog().setValue(true);
    } else if (response != null) {
      // Combines the sent type and feature fixed at construction with the prefix from this
      // response.
      OTPBundleData otpBundleData = new OTPBundleData(sentType, feature, response.getOtpPrefix(), -1, "", "");
      this.owner.getBundleData().setValue(otpBundleData);
    }
  }
}
