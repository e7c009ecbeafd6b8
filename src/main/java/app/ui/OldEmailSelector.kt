/*
 * Chooses the email for an OTP flow: the bundle's old email for one specific feature, otherwise
 * the profile email.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData

internal class OldEmailSelector(
    val viewModel: OtpViewModel2
) : Function1<OTPBundleData, String> {
  override fun invoke(otpBundleData: OTPBundleData): String {
    val feature = otpBundleData.feature
    val key = (RandomSource.nextInt() xor 5298).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val strategy = CodeStrategy.forCode(code)
      // Builds the feature name to compare against, mapping each source character through its
      // strategy using key xor position plus the strategy's shift.
      codes[index] = strategy.transform((key.toInt() xor index) + strategy.computeShift(code))
      index++
    }
    val decodedText = String(codes, 0, index)
    if (feature == decodedText) {
      return otpBundleData.oldEmail
    }
    // Falls back to an empty string when no profile or email is loaded.
    return viewModel.profileInfo?.email.orEmpty()
  }
}
