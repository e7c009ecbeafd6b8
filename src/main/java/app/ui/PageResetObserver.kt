/*
 * Reacts to an OTP status response by restarting SMS consent, clearing both disposable sets on the
 * VerificationViewModel and resubscribing its countdown and timer. It then disables resend; errors
 * are only printed.
 */
package app.ui

class PageResetObserver internal constructor(private val owner: OtpFragment3) : OtpStatusListener {
    override fun onAction(response: OtpStatusResponse) {
        owner.startSmsConsent()
        (owner.viewModel as VerificationViewModel).disposables.clear()
        (owner.viewModel as VerificationViewModel).resendDisposables.clear()
        (owner.viewModel as VerificationViewModel).subscribeCountdown()
        (owner.viewModel as VerificationViewModel).subscribeTimer()
        owner.binding.btnResend.isEnabled = false
    }

    override fun onError(e: Throwable?) { e?.printStackTrace() }
}
