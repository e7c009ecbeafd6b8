/*
 * Sets the OTP error hint: a positive count is formatted into the invalid-code text, and zero or a
 * negative count clears it. A null value throws because of the force-unwrap.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

private class OtpMessageUpdater(private val owner: OtpFragment2) : (Int?) -> Unit {
    override fun invoke(value: Int?) = postOtpMessage(value)

    fun postOtpMessage(integer: Int?) {
        owner.viewModel.errorHint.value = when {
            integer!! > 0 -> owner
                .getString(R.string.text_invalid_otp_code)
                .format(integer)
            else -> ""
        }
    }
}
