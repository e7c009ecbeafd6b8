/*
 * Handles an OTP bundle result. Non-null data is copied with its fourth value set to -1, the view
 * model's bundle value is cleared, the progress bar is hidden and the OTP screen is opened from
 * the fragment; null does nothing.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData

internal class OtpSubmitHandler(private val fragment: OtpFragment) : Function1<OTPBundleData?, Unit> {
    override fun invoke(data: OTPBundleData?) {
        submitOtpBundle(data)
    }

    fun submitOtpBundle(data: OTPBundleData?) {
        if (data != null) {
            // All other fields are copied unchanged from data.
            val bundle = OTPBundleData(data.sentType, data.feature, data.prefix, -1, data.oldEmail, data.newEmail)
            fragment.viewModel.getBundleData().value = null
            fragment.hideProgressbar()
            OtpNavigator(null).openOtpFromFragment(fragment, bundle)
        }
    }
}
