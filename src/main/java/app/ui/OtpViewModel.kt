/*
 * Holds the LiveData state for an OTP dialog and uses an OtpRemoteSource as its repository, with
 * itself as the error listener. updateOtp forwards text to the repository. validateInputs derives
 * the invalid, mismatch and submit-enabled flags from the two strings. submitOtpRequest shows
 * progress and sends a request whose callback carries both OTP strings.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData

class OtpViewModel(application: Application) : BaseDialogViewModel<OtpRemoteSource>(application) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before the LiveData fields below exist and must not touch them.
     */
    init {
        val dataSource = OtpRemoteSource()
        dataSource.iapiErrorListener = this
        repository = dataSource
    }

    private val textData = MutableLiveData("")
    private val validPhoneData = MutableLiveData(false)
    private val matchData = MutableLiveData(false)
    private val submitEnabledData = MutableLiveData(false)
    private val bundleData = MutableLiveData<OTPBundleData>()
    private val loadingData = MutableLiveData(false)

    fun getTextData() = textData
    fun getValidPhoneData() = validPhoneData
    fun getMatchData() = matchData
    fun getSubmitEnabledData() = submitEnabledData
    fun getBundleData() = bundleData
    fun getLoadingData() = loadingData

    fun updateOtp(otp: String) {
        repository?.setText(otp)
    }

    fun validateInputs(actualOtp: String, expectedOtp: String) {
        val latest = actualOtp

        // This flag is true when the input is non-empty and fails PhoneNoUtils.isValid, so true
        // means invalid.
        validPhoneData.value = if (latest.isEmpty()) false else !PhoneNoUtils.isValid(latest) && true
        // This flag is true when a non-empty expected value differs from the input. For example,
        // "1234" against "1243" sets it to true.
        matchData.value = if (expectedOtp.isEmpty()) false else (latest != expectedOtp) && true
        // Submit is enabled only when both strings are non-empty and both error flags are false.
        submitEnabledData.value = if (latest.isNotEmpty() && expectedOtp.isNotEmpty()) {
            validPhoneData.value == false && matchData.value == false
        } else {
            false
        }
    }

    fun submitOtpRequest(actualOtp: String, expectedOtp: String) {
        getIsShowProgress().value = true

        // When the repository is null, nothing is sent.
        repository?.let { source ->
            val callback = OtpRequestCallback(this, actualOtp, expectedOtp)
            val offset = (NonceSource.nextInt() xor 0x2237).toShort().toInt()
            val seed = NonceSource.nextInt()
            // Since 0x346b equals 13419, this reduces to seed XOR 0x346b, cut to a Short.
            val factor = ((13419.inv() and seed) or (seed.inv() and 0x346b)).toShort().toInt()

            // decodes the string one character at a time
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                val shift = codec.computeShift(code)
                // Each code is transform(((index * factor) xor offset) + shift), so the position
                // in the string changes the result.
                codes[index] = codec.transform(((index * factor) xor offset) + shift)
                index++
            }
            val decoded = String(codes, 0, index)
            source.dispatchEvent(
                decoded,
                SystemUtils.decodeWithKey("", SeedSource.nextInt().let { key ->
                    ((key or 0x58d0) and (key.inv() or 22736.inv())).toShort()
                }),
                callback
            )
        }
    }

}
