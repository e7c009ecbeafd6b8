/*
 * Inflates the change-email layout, gets an activity-scoped OtpViewModel, and copies a string
 * argument into argumentValue and the view model's text data. Either field losing focus triggers
 * validation. A save tap submits argumentValue with the first field's text, guarded against repeat
 * taps. A bundle emitted by the view model opens the OTP screen, and loading data drives the
 * host's progress bar. A RESULT_OK with request code 2000 pushes the first field's text and closes
 * the activity. Binding must be assigned before setupListeners and observeViewModel run, since
 * both use it.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * Fragment with two input fields whose submission is confirmed through OTP verification.
 */
class OtpFragment : ViewModelFragment<OtpViewModel, OtpRemoteSource>() {
    /**
     * While its busy flag is set, further save taps return early.
     */
    private val submitGuard = ProgressHelper()
    lateinit var binding: FragmentChangeEmailBinding
    private var argumentValue = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = createViewModel()

        // Without arguments, argumentValue stays empty but is still sent by onSubmitClick.
        arguments?.let { args ->
            // Decodes the argument key.
            val seed = MaskSeed.value()
            val key = (22691 and seed or (seed.inv() and -22692)).toShort().toInt()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                // The expression equals key xor count, so each code point moves back by the seed
                // XOR its position. For example, key 5 and count 3 give a shift of 6.
                decoded[count] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key or count) and (key.inv() or count.inv())))
                count++
            }
            // If the key is missing, the default argument is returned.
            argumentValue = args.getString(String(decoded, 0, count), "")
            viewModel.getTextData().value = argumentValue
        }

        setupListeners()
        observeViewModel()

        return binding.root
    }

    override fun createViewModel(): OtpViewModel {
        val activity = requireActivity()
        // Scoping to the activity means fragments of the same activity share one OtpViewModel
        // instance.
        return ViewModelProvider(activity)[OtpViewModel::class.java]
    }

    private fun setupListeners() {
        binding.etNewEmail.isLongClickable = false
        binding.etNewEmailConfirm.isLongClickable = false
        binding.etNewEmail.onFocusChangeListener = focusListener
        binding.etNewEmailConfirm.onFocusChangeListener = focusListener
        binding.btnSave.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Property initialisers run at construction, so this listener exists before setupListeners
     * assigns it. It reads binding only when focus changes, which happens after inflation.
     */
    private val focusListener = View.OnFocusChangeListener { v, hasFocus ->
        val firstEmail = binding.etNewEmail.text.toString()
        val secondEmail = binding.etNewEmailConfirm.text.toString()
        // Validation runs on focus loss, with the current text of both fields.
        if (!hasFocus) {
            viewModel.validateInputs(firstEmail, secondEmail)
        }
    }

    private fun observeViewModel() {
        // Each bundle the view model emits opens the OTP screen from this fragment.
        viewModel.getBundleData().observe(viewLifecycleOwner, Observer { bundle ->
            OtpNavigator(null).openOtpFromFragment(this, bundle)
        })

        viewModel.getLoadingData().observe(viewLifecycleOwner, Observer { isLoading ->
            (activity as? kh.com.ucb.ebank.mobilebanking.framework.UCBActivity)?.showProgressBar(isLoading)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold; a cancelled result or another request code leaves the screen
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            // Only the first field's text is sent, and then the host activity closes.
            viewModel.updateOtp(binding.etNewEmail.text.toString())
            activity?.finish()
        }
    }

    private fun onSubmitClick(v: View) {
        if (submitGuard.isBusy) return
        submitGuard.setBusy()

        // The confirmation field's text is not passed to the view model here.
        viewModel.submitOtpRequest(argumentValue, binding.etNewEmail.text.toString())
    }

    companion object {
        /**
         * The bundle must hold the string under the key that onCreateView derives; otherwise
         * argumentValue stays empty.
         */
        fun newInstance(bundle: Bundle): OtpFragment = OtpFragment().apply { arguments = bundle }
    }
}
