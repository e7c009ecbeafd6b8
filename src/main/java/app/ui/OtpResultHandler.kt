/*
 * Sets the OTP fragment's error views from a result code.
 */
package app.ui

import android.view.View
import kh.com.ucb.ebank.mobilebanking.R

class OtpResultHandler(
    private val otpFragment: OtpFragment3
) : (Int?) -> Unit {

    override fun invoke(resultCode: Int?) {
        // -1 leaves the views untouched; 0 hides the error texts
        if (resultCode == null || resultCode != -1) {
            val b = otpFragment.binding
            b.tvErrorHint.visibility =
                if (resultCode == null || resultCode != 0) View.VISIBLE else View.GONE
            b.tvOtpLengthError.visibility =
                if (resultCode == null || resultCode != 0) View.VISIBLE else View.GONE
            // This runs for null as well. Null, and every code other than 0, shows both error
            // views; for example, code 3 makes both visible and puts 3 into the invalid-OTP
            // message.
            b.tvErrorHint.text =
                String.format(otpFragment.getString(R.string.text_invalid_otp_code), resultCode)
        }
    }
}
