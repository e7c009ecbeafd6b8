/*
 * Applies an attempts count to the OTP screen by setting the hint's visibility and text, the root
 * background colour and the underline's visibility.
 */
package app.ui

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import kh.com.ucb.ebank.mobilebanking.R

internal class AttemptsVisibilityCallback(private val owner: OtpFragment3) : (Int?) -> Unit {
    override fun invoke(attempts: Int?) {
        updateAttempts(attempts)
    }

    fun updateAttempts(attempts: Int?) {
        val myAttempts = attempts
        // A value of -1 returns before any view is touched.
        if (myAttempts != null && myAttempts == -1) {
            return
        }
        // Zero hides the hint and the underline over the accent colour; any other count shows both
        // over the red colour.
        owner.binding.tvError24HrHint.isVisible = attempts != 0
        owner.binding.tvError24HrHint.text = String.format(owner.getString(R.string.forgot_password_attempts_count), attempts)
        owner.binding.root.setBackgroundColor(
            if (attempts == 0) ContextCompat.getColor(owner.requireContext(), R.color.colorAccent)
            else ContextCompat.getColor(owner.requireContext(), R.color.red_E37174)
        )

        owner.binding.editOtpNumberUnderline.isVisible = attempts != 0
    }
}
