/*
 * Shows an OTP countdown on each tick: elapsed seconds become the minutes and seconds left of 179,
 * formatted into the hint text, and the owner is told when exactly zero is reached.
 */
package app.ui

import android.widget.TextView
import kh.com.ucb.ebank.mobilebanking.R
import kotlin.jvm.internal.Lambda

internal class OtpTimerLambda(
    private val owner: OtpFragment3
) : Lambda<Unit>(1), (Long?) -> Unit {

    override fun invoke(elapsed: Long?) {
        updateCountdown(elapsed)
    }

    fun updateCountdown(elapsed: Long?) {
        // Seconds left of a 179 second countdown
        val remaining = 179 - elapsed!!
        // For elapsed 60, remaining 119 gives 1 minute and 59 seconds; the % 3600 has no effect
        // below an hour.
        val minutes = remaining % 3600 / 60
        val seconds = remaining % 60

        val formatKey = (MaskTable.value() xor 0x5901).toShort()
        val formatStep = (MaskTable.value() xor 0xa8).toShort()
        val formatChars = IntArray("".length)
        val formatCursor = CodePointCursor("")
        var formatLength = 0
        while (formatCursor.hasNext()) {
            val codePoint = formatCursor.next()
            val mapper = CharMapper.of(codePoint)
            val step = formatLength * formatStep
            formatChars[formatLength] = mapper.fromValue(mapper.toValue(codePoint) - (formatKey.toInt() xor step))
            formatLength++
        }
        // Minutes and seconds are first formatted with the decoded pattern, then that text fills
        // the string resource template.
        val text = String.format(
            String(formatChars, 0, formatLength),
            minutes,
            seconds,
        )

        val timerText: TextView = owner.binding.tvOtpExpireHint
        val template = owner.getString(
            R.string.forgot_password_otp_timer
        )
        timerText.text = String.format(template, text)

        // Only an exact zero calls onCountdownFinished; a null elapsed has already thrown at the
        // !! above.
        if (remaining == 0L) {
            owner.onCountdownFinished()
        }
    }
}
