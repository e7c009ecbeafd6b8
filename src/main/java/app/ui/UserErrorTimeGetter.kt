/*
 * Reads the user error time from OTP bundle data, and throws NullPointerException when the data is
 * null.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData

internal object UserErrorTimeGetter : (OTPBundleData?) -> Int? {
    override fun invoke(data: OTPBundleData?): Int? {
        return data!!.userErrorTime
    }
}
