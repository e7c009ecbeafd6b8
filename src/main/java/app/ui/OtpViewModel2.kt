package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData

/**
 * The OTP verification screen (OtpFragment2): holds the code typed, the prefix of the code sent and the
 * countdown; [requestCode] has the typed code checked, [submitEmailChange] asks for a new code.
 */
class OtpViewModel2(application: Application) : BaseDialogViewModel<OtpRemoteSource>(application) {

    init {
        val dataSource = OtpRemoteSource()
        dataSource.iapiErrorListener = this
        repository = dataSource
    }

    val otpBundle = MutableLiveData<OTPBundleData>()
    val otpNumber = MutableLiveData("")
    val otpPrefixWording = MutableLiveData("")
    val email = MutableLiveData("")
    // the customer's OTP status (its e-mail is where a code goes unless the e-mail itself changes; OldEmailSelector)
    var profileInfo: OtpStatusResponse? = null
    val errorHint = MutableLiveData("")
    val otpCodeAliveTimeFormatWording = MutableLiveData("")
    val showOtpCodeLengthError = MutableLiveData(false)
    val isSubmitEnabled = MutableLiveData(false)
    val isResendEnabled = MutableLiveData(false)
    val isVerifying = MutableLiveData(false)
    val isSending = MutableLiveData(false)
    val isDone = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val countdown = MutableLiveData(0)
    val countdownLabel = MutableLiveData(0)

    // the names that the screen's binding reads
    val enableVerifyOtp: MutableLiveData<Boolean> get() = isSubmitEnabled
    val canResend: MutableLiveData<Boolean> get() = isResendEnabled

    fun validateCode() {
        val lengthError = otpNumber.value.orEmpty().length != OTP_LENGTH
        showOtpCodeLengthError.value = lengthError
        isSubmitEnabled.value = !lengthError
    }

    fun requestCode() {
        validateCode()
        val bundle = otpBundle.value ?: return
        if (showOtpCodeLengthError.value == true) return
        isLoading.value = true
        repository?.verifyCode(bundle, otpNumber.value.orEmpty(), OtpVerifyCallback(this))
    }

    fun submitEmailChange() {
        val bundle = otpBundle.value ?: return
        isLoading.value = true
        repository?.dispatchEvent(bundle.sentType, bundle.feature, OtpRequestCallback2(this))
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
