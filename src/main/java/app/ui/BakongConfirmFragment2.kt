/*
 * Shows the confirmation screen for a Bakong transfer. The transfer data comes from the fragment
 * arguments and is stored in a view model scoped to the activity. The screen fills the recipient,
 * description, amount and terms views from that data. The confirm button opens a bottom sheet
 * whose result is passed to submitTransfer, and the responses are handed to
 * BakongTransferResponseHandler. The binding must exist, and the data must be loaded, before any
 * bind step runs.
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
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData

// Decodes an encoded string literal; the transform receives the decoded code and the char index.
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized to the input length, but the string is built only from the first index
    // entries. Each char is decoded with its own codec, passed through the transform with its
    // position, and then re-encoded.
    val codePoints = IntArray(encoded.length)
    val reader = CharStream(encoded)
    var index = 0
    while (reader.hasMore()) {
        val next = reader.nextChar()
        val codec = CharCodec.forChar(next)
        codePoints[index] = codec.encode(transform(codec.decode(next), index))
        index++
    }
    return String(codePoints, 0, index)
}

class BakongConfirmFragment2 : ViewModelFragment2<BakongTransferConfirmViewModel, BakongTransferRepository>(){

    /**
     * Set only when the host Context implements BakongTransferListener; otherwise it stays null.
     */
    var transferListener: BakongTransferListener? = null
    private lateinit var binding: TrueMoneyConfirmBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BakongTransferListener) {
            transferListener = context
        }
    }

    override fun createViewModel(): BakongTransferConfirmViewModel {
        // Scoping to requireActivity means every call, and every fragment in the same activity,
        // gets the same model instance.
        return ViewModelProvider(requireActivity()).get(BakongTransferConfirmViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is assigned here because every bind step called from initArguments writes
        // into it.
        binding = TrueMoneyConfirmBinding.inflate(inflater, container, false)
        // With the view lifecycle as owner, data-binding updates stop when this fragment's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = createViewModel()

        initArguments()
        observeResponses()
        observeLiveData()
        return binding.root
    }

    private fun initArguments() {
        arguments?.let {
            // The argument key is derived from CipherKey.value() XOR a constant, truncated to
            // Short.
            val key = StringCipher.decode("", (CipherKey.value() xor 0x7cee).toShort())
            if (it.containsKey(key)) {
                // If the key is present but its value is not a BakongTransferData, a default
                // instance is stored; if the key is absent, the current value is kept.
                viewModel.transferData().value =
                    it.getSerializable(key) as? BakongTransferData
                        ?: BakongTransferData()
            }
        }

        bindTransferDetails()
        bindAmounts()
        setupTermsText()

        binding.confirmButton.setOnClickListener(ViewClickListener(this))
    }

    private fun observeResponses() {
        viewModel.responseLiveData.observe(viewLifecycleOwner, FunctionObserver14(BakongTransferResponseHandler(this)))
    }

    private fun bindTransferDetails() {
        // Any value other than 1 or 2, including null, leaves all three recipient views unchanged.
        // Note that payee goes to the name view in case 1 but to the account view in case 2.
        when (viewModel.transferData().value?.conditionData?.queryCondition) {
            1 -> {
                // Recipient found by phone number
                binding.transferToBank.visibility = View.GONE
                binding.transferToAccount.text =
                    viewModel.transferData().value?.conditionData?.phoneNumber ?: ""
                binding.transferToAccountName.text =
                    viewModel.transferData().value?.payee
            }

            2 -> {
                // Recipient at a participant bank
                binding.transferToBank.visibility = View.VISIBLE
                binding.transferToBank.text = viewModel.transferData().value?.participantName ?: ""
                binding.transferToAccount.text = viewModel.transferData().value?.payee
                binding.transferToAccountName.text =
                    viewModel.transferData().value?.conditionData?.transferInAccount ?: ""
            }
        }

        binding.descriptionText.text = viewModel.transferData().value?.description.orEmpty()
            .ifEmpty {
                val mask = (CipherMask.value() xor 19424).toShort().toInt()
                val step = (CipherMask.value() xor 0x3175).toShort().toInt()
                decodeString("") { code, index -> code - (index * step xor mask) }
            }

        // The icon span covers only the last character (length-1 to length) of the account text
        // plus the decoded suffix.
        if (viewModel.transferData().value?.isKYCNotVerified() == true) {
            val accountText = binding.transferToAccount.text
            val builder = StringBuilder().append(accountText)
            val offset = (CipherKey.value() xor 0x520).toShort().toInt()
            val base = (CipherKey.value() xor 0x3dfa).toShort().toInt()
            builder.append(decodeString("") { code, index -> offset + index + code - base })
            val spannable = SpannableString(builder.toString())
            spannable.setSpan(
                KycIconSpan(
                    hostContext,
                    R.drawable.android_ic_kyc_invalid
                ),
                spannable.length - 1,
                spannable.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.transferToAccount.text = spannable
        }
    }

    private fun bindAmounts() {
        val currency = viewModel.transferData().value?.transferInCurrency.orEmpty()

        // This is null when no transfer data is loaded.
        binding.transferAmount.text = viewModel.transferData().value?.let {
            CurrencyFormatter.formatCurrency(
                it.transferInAmount,
                currency
            )
        }
        binding.freeFee.text = CurrencyFormatter.formatCurrency(
            viewModel.transferData().value?.fee,
            viewModel.transferData().value?.feeCurrency
        )
        // The total is transferInAmount plus fee, with fee defaulting to 0.0: for example, 100.0
        // and 0.5 give 100.5. It is formatted in the transfer-in currency, while the fee uses
        // feeCurrency.
        binding.totalAmount.text = CurrencyFormatter.formatCurrency(
            viewModel.transferData().value?.transferInAmount?.plus(
                viewModel.transferData().value?.fee ?: 0.0
            ), currency
        )
    }

    private fun setupTermsText() {
        val conditionText: String = getString(R.string.text_read_condition)
        val description: String = getString(R.string.text_terms_condition)
        val spannableString = SpannableString(conditionText)
        // The clickable span covers the first occurrence of the terms phrase inside the full
        // condition text.
        spannableString.setSpan(
            TransferConditionSpan(this),
            conditionText.indexOf(description),
            conditionText.indexOf(description) + description.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.conditionText.text = spannableString
        // LinkMovementMethod is required so that taps on the span reach TransferConditionSpan.
        binding.conditionText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onNextClick(view: View) {
        // The value the bottom sheet passes back is forwarded unchanged to submitTransfer.
        showBottomSheet { viewModel.submitTransfer(it) }
    }

    companion object {
        /**
         * This static entry lets ViewClickListener reach the private onNextClick.
         */
        @JvmStatic
        fun handleClick(fragment: BakongConfirmFragment2, view: View) = fragment.onNextClick(view)

        @JvmField
        val TAG: String = run {
            // TAG is computed once, when the class initialises, from CipherSeed.value().
            val offset = (CipherSeed.value() xor 0xffffaae0.toInt()).toShort().toInt()
            val bias = (CipherSeed.value() xor -17048).toShort().toInt()
            decodeString("") { code, index -> code - (offset + index) + bias }
        }
    }
}
