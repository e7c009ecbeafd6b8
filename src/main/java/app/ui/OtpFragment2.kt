/*
 * Runs an OTP entry screen whose state lives in an OtpViewModel2 scoped to the hosting activity,
 * so fragments of that activity share it. onCreateView inflates the binding and attaches the view
 * model. It then copies any OTPBundleData argument into the view model, and only after that wires
 * the listeners (which also start the countdown) and the LiveData observers tied to the view
 * lifecycle. Leaving the code field triggers validation, the verify view calls requestCode and the
 * resend button calls submitEmailChange. onDestroyView cancels the timer and disposes the Rx
 * subscriptions.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData

class OtpFragment2 : ViewModelFragment<OtpViewModel2, OtpRemoteSource>() {

    override fun createViewModel(): OtpViewModel2 {
        return ViewModelProvider(requireActivity()).get(OtpViewModel2::class.java)
    }

    lateinit var binding: OtpFragmentBinding
    /**
     * The timer belongs to the fragment, not the view. Each bindListeners call starts it and each
     * onDestroyView call cancels it.
     */
    private val countdownTimer = SessionCountDownTimer(this)

    private fun bindListeners() {
        countdownTimer.start()

        // Validation runs when focus leaves the field, not on each keystroke.
        binding.editOtpNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validateCode()
        }
        binding.tvVerify.setOnClickListener(::onSubmitClick)
        binding.btnResend.setOnClickListener(::onResendClick)
    }

    private fun onSubmitClick(view: View) {
        viewModel.requestCode()
    }

    private fun onResendClick(view: View) {
        viewModel.submitEmailChange()
    }

    private fun observeViewModel() {
        viewModel.isVerifying.observe(viewLifecycleOwner, Observer { _ -> })

        viewModel.isResendEnabled.observe(viewLifecycleOwner, Observer { isResendEnabled ->
            // Enable/Disable Resend button
            binding.btnResend.isEnabled = isResendEnabled
        })

        viewModel.isDone.observe(viewLifecycleOwner, Observer { _ -> })

        viewModel.isSubmitEnabled.observe(viewLifecycleOwner, Observer { _ -> })

        // The value is shown with toString, so it appears exactly as countdownLabel holds it.
        viewModel.countdownLabel.observe(viewLifecycleOwner, Observer { seconds ->
            binding.tvOtpExpireHint.text = seconds.toString()
        })
    }

    private fun resetTimer() {
        countdownTimer.cancel()
        countdownTimer.start()
        // setValue on LiveData must be called on the main thread, so this method has the same
        // requirement.
        viewModel.isSending.value = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be assigned before bindListeners and observeViewModel, which read this
        // lateinit property.
        binding = OtpFragmentBinding.inflateOtp(inflater, container, false)
        // Without a lifecycle owner, binding expressions would not react to LiveData changes.
        binding.lifecycleOwner = viewLifecycleOwner
        // The activity-scoped provider returns its existing instance on repeat calls.
        binding.viewModel = createViewModel()

        // Pre-fill OTP data if passed in the arguments
        arguments?.let { bundle ->
            // Decode the argument key
            val seed = ShiftKey.value()
            // The argument key is produced at run time from ShiftKey.
            val first = ((13490.inv() and seed) or (seed.inv() and 0x34b2)).toShort().toInt()
            val second = (ShiftKey.value() xor 0x2bb9).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodeStream("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val glyph = Glyph.of(code)
                // (first and index) + (first or index) equals first + index, so each code point
                // drops by first + index + second. For example, first 3, second 4, index 1 and
                // code 100 give 92.
                codes[index] = glyph.fromCode(glyph.toCode(code) - ((first and index) + (first or index)) - second)
                index++
            }
            // A missing key or an object of another type yields null, and otpBundle then keeps its
            // current value.
            val serObj = bundle.getSerializable(String(codes, 0, index)) as? OTPBundleData
            if (serObj != null) {
                viewModel.otpBundle.value = serObj
            }
        }

        bindListeners()
        observeViewModel()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer.cancel()
        // Once the CompositeDisposable is disposed, anything later added to it is disposed
        // immediately.
        disposables.dispose()
    }

    companion object {
        // Countdown timeouts in milliseconds
        const val shortTimeoutMs = 120 * 1000L // 2 mins
        const val longTimeoutMs = 180 * 1000L // 3 mins

        /**
         * These static wrappers give outside callers access to private handlers and state, and
         * each one forwards to the fragment it is given.
         */
        @JvmStatic
        fun getViewModel(fragment: OtpFragment2): OtpViewModel2 = fragment.viewModel

        @JvmStatic
        fun handleSubmitClick(fragment: OtpFragment2, view: View) = fragment.onSubmitClick(view)

        @JvmStatic
        fun handleResendClick(fragment: OtpFragment2, view: View) = fragment.onResendClick(view)

        @JvmStatic
        fun callResetTimer(fragment: OtpFragment2) = fragment.resetTimer()

        @JvmStatic
        fun getDisposables(fragment: OtpFragment2): io.reactivex.rxjava3.disposables.CompositeDisposable = fragment.disposables
    }
}
