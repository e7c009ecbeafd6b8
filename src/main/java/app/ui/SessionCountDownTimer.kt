/*
 * Three-minute countdown ticking each second that publishes the whole seconds left to the OTP view
 * model and marks completion at the end.
 */
package app.ui

import android.os.CountDownTimer

class SessionCountDownTimer internal constructor(private val viewModel: OtpFragment2) :
    CountDownTimer(180000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // From 120 seconds left onward, isSending is set to true on every tick.
        if (millisUntilFinished <= 120000L) {
            (OtpFragment2.getViewModel(viewModel) as OtpViewModel2).isSending.value = true
        }
        (OtpFragment2.getViewModel(viewModel) as OtpViewModel2).countdownLabel.value =
            (millisUntilFinished / 1000).toInt()
    }

    /**
     * Sets the label to 0 explicitly, since the last tick can report a value above zero.
     */
    override fun onFinish() {
        (OtpFragment2.getViewModel(viewModel) as OtpViewModel2).countdownLabel.value = 0
        (OtpFragment2.getViewModel(viewModel) as OtpViewModel2).isDone.value = true
    }
}
