/*
 * Forwards an OTP verify response to a listener. The subscription's disposable joins the remote
 * source's composite, each response goes to onOtpVerified with a fixed 0 argument, and errors go
 * to onError.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.otp.data.VerifyOTPResponse

/**
 * Observer for the OTP verify request.
 */
class OtpVerifyObserver(
    private val viewModel: OtpRemoteSource,
    private val callback: OtpVerifyListener
) : Observer<VerifyOTPResponse> {

    override fun onSubscribe(d: Disposable) {
        OtpRemoteSource.getCompositeDisposable(viewModel).add(d)
    }

    override fun onNext(response: VerifyOTPResponse) {
        callback.onOtpVerified(response, 0)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {}
}
