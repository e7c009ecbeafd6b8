package app.ui

import android.os.CountDownTimer

class SessionCountDownTimer internal constructor(private val viewModel: OtpFragment2) :
    CountDownTimer(180000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished <= 120000L) {
            (OtpFragment2.getViewModel(viewModel) as OtpViewModel).isSending.value = true
        }
        (OtpFragment2.getViewModel(viewModel) as OtpViewModel).resendCounter.value =
            (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        (OtpFragment2.getViewModel(viewModel) as OtpViewModel).resendCounter.value = 0
        (OtpFragment2.getViewModel(viewModel) as OtpViewModel).isDone.value = true
    }
}
