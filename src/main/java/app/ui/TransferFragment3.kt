/*
 * Shows the stop-cheque confirmation screen and feeds its data to an activity-scoped
 * StopChequeViewModel3. onCreateView inflates the binding and puts the lazily read transfer data
 * into the view model's transactionData. It then wires the terms link and the confirm button and
 * starts observing the apply response. Pressing confirm opens a bottom sheet whose result goes to
 * submitStopCheque, and responses go to StopChequeResponseHandler.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

class TransferFragment3 :
    ViewModelFragment2<StopChequeViewModel3, ChequeServiceImpl>() {

    companion object {
        // Decoded once when the class is loaded
        @JvmField
        val TAG: String = run {
            val key = (CipherSeed.value() xor -4076).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.of(codePoint)
                decoded[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index++
            }
            String(decoded, 0, index)
        }
    }

    /**
     * Built by StopChequeArgsProvider on first access, which here happens in onCreateView.
     */
    internal val transferData: StopChequeApplyTransferData by lazy(StopChequeArgsProvider(this))

    internal var listener3: ChequeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Stays null when the host does not implement ChequeActionListener.
        if (context is ChequeActionListener) {
            listener3 = context
        }
    }

    fun onNextClick() {
        showBottomSheet { viewModel.submitStopCheque(it) }
    }

    private lateinit var binding: ChequeStopConfirmBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ChequeStopConfirmBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is scoped to the activity, so fragments of the same activity share this
        // instance and its state.
        binding.viewModel = createViewModel()

        viewModel.transactionData.value = transferData

        setupTerms()

        observeResponse()
        observeLiveData()

        return binding.root
    }

    private fun setupTerms() {
        val termsText = getString(R.string.text_read_condition)
        val highlightText = getString(R.string.text_terms_condition)

        binding.textCondition.text = SpannableString(termsText).apply {
            setSpan(
                ChequeConditionSpan(this@TransferFragment3),
                termsText.indexOf(highlightText),
                termsText.indexOf(highlightText) + highlightText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // Without LinkMovementMethod, taps on the span would not reach ChequeConditionSpan.
        binding.textCondition.movementMethod = LinkMovementMethod.getInstance()

        binding.buttonTransferConfirm.setOnClickListener { onNextClick() }
    }

    private fun observeResponse() {
        // Bound to viewLifecycleOwner, so responses stop being delivered once this fragment's view
        // is destroyed.
        viewModel.applyResponse.observe(viewLifecycleOwner, FunctionDelegateObserver(StopChequeResponseHandler(this)))
    }

    override fun createViewModel(): StopChequeViewModel3 {
        return ViewModelProvider(requireActivity()).get(StopChequeViewModel3::class.java)
    }
}
