/*
 * Shows the confirmation screen for a transfer before it is submitted. A BakongTransferData is
 * read from the fragment arguments into a view model scoped to the activity. The recipient,
 * settlement, purpose, exchange-rate and amount views are then filled from that data, and a terms
 * link and the confirm button are wired up. Confirming opens a bottom sheet, and its result goes
 * to submitTransfer on the view model. When transferResponse emits, the host is told through
 * TransferCallback2. Arguments must come from newInstance, because initArguments looks them up
 * under the same decoded key.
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

class BakongConfirmFragment :
    ViewModelFragment2<BakongTransferViewModel2, BakongTransferRepository>() {
    /**
     * Set only when the host context implements TransferCallback2. If it stays null, success
     * responses are observed but not forwarded.
     */
    internal var transferListener: TransferCallback2? = null
    private lateinit var binding: FragmentBakongConfirmBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TransferCallback2) {
            transferListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBakongConfirmBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle lets data-binding expressions observe LiveData
        // only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = createViewModel()
        // Must run after the binding is inflated, because it reads the view model and writes
        // straight into binding views.
        initArguments()
        observeTransferResponse()
        observeLiveData()

        return binding.root
    }

    private fun initArguments() {

        arguments?.let {
            // Decoded with the same decoder and seeds as newInstance, so both sides use the same
            // key. If the key is absent, the view model keeps whatever transferData it already
            // holds.
            val transferDataKey = TextDecoder.decodeWithShifts(
                "",
                (ShiftSeed.getSeedInt() xor -0x494A).toShort(),
                (ShiftSeed.getSeedInt() xor -0xCC9).toShort()
            )
            if (it.containsKey(transferDataKey)) {
                // A missing or wrongly typed value becomes a default BakongTransferData rather
                // than null.
                viewModel.transferData.value =
                    it.getSerializable(transferDataKey) as? BakongTransferData
                        ?: BakongTransferData()
            }
        }
        // These view updates read transferData after it is set above, so they show the argument
        // data.
        updateConditionViews()
        updateAmountViews()
        setupTermsText()
        binding.buttonTransferConfirm.setOnClickListener(ReflectiveClickListener46(this))
    }

    private fun observeTransferResponse() {

        // Bound to viewLifecycleOwner so that no callback arrives after the view is gone. A null
        // transferData is replaced with a default object before being forwarded.
        viewModel.transferResponse.observe(viewLifecycleOwner) { transferResponse ->
            transferListener?.onBakongSuccess(viewModel.transferData.value ?: BakongTransferData(), transferResponse)
        }
    }

    private fun updateConditionViews() {
        // Condition 1 hides the bank row and shows the payee, plus a prefixed phone number.
        // Condition 2 shows the bank name, the account, the payee and the settlement channel. Any
        // other value, or null, leaves these views as the layout set them.
        when (viewModel.transferData.value?.conditionData?.queryCondition) {
            1 -> {
                binding.tvTransferToBank.visibility = View.INVISIBLE
                binding.dividerToAccount.visibility = View.INVISIBLE
                binding.tvTransferToAccount.text = viewModel.transferData.value?.payee
                binding.tvTransferToAccountName.text =
                    viewModel.transferData.value?.conditionData?.phoneNumber?.let {
                        // prefix text decoded at runtime
                        val prefixKey = (MaskSeed.getSeedInt() xor 0x2CA2).toShort()
                        val cursor = CharCursor("")
                        val chars = IntArray("".length)
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            // The index wraps around the key table. With four keys, for example,
                            // index 5 uses KEYS[1].
                            val salt = KeyTable.KEYS[index % KeyTable.KEYS.size]
                            chars[index] = codec.fromValue(
                                codec.toValue(code) - (salt.toInt() xor (prefixKey + index))
                            )
                            index++
                        }
                        String(chars, 0, index) + it
                    } ?: ""
            }

            2 -> {
                binding.tvTransferToBank.visibility = View.VISIBLE
                binding.dividerToAccount.visibility = View.VISIBLE
                binding.tvTransferToBank.text =
                    viewModel.transferData.value?.conditionData?.bakongBankName ?: ""
                binding.tvTransferToAccount.text =
                    viewModel.transferData.value?.conditionData?.transferInAccount ?: ""
                binding.tvTransferToAccountName.text = viewModel.transferData.value?.payee
                // Plain let, not ?.let, so the block runs even when ciftpChannel is null. A null
                // value never equals the decoded text, so it takes the second label.
                viewModel.transferData.value?.conditionData?.ciftpChannel.let {
                    // channel text decoded at runtime
                    val channelKey = (BitMixer.getSeedInt() xor -0x1E10).toShort()
                    val cursor = CharCursor("")
                    val chars = IntArray("".length)
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        chars[index] = codec.fromValue(
                            codec.toValue(code) - (channelKey + channelKey + channelKey + index)
                        )
                        index++
                    }
                    binding.tvSettlementOptions.text =
                        if (it == String(chars, 0, index)) {
                            getString(R.string.text_bakong_settlement_realtime)
                        } else {
                            getString(R.string.text_bakong_settlement_ncs)
                        }
                }
            }

            else -> {}
        }

        // Only a true value shows the settlement row. Both false and null hide it with GONE.
        binding.layoutSettlementOptions.visibility =
            viewModel.transferData.value?.conditionData?.large.let {
                when (it) {
                    true -> {
                        android.view.View.VISIBLE
                    }

                    else -> {
                        android.view.View.GONE
                    }
                }
            }
        // For purposeId 0, the matched title, a decoded separator and the user's otherDescription
        // are joined. Any other id shows only the matched title.
        binding.tvPurpose.text =
            if (viewModel.transferData.value?.purposeId == 0) {
                viewModel.purposes
                    .find { it.id == viewModel.transferData.value?.purposeId }?.title + StreamDecoder.decodeRC4(
                    "", (XorSeed.getSeedInt() xor 0xC85).toShort()
                ) + viewModel.transferData.value?.otherDescription
            } else {
                viewModel.purposes.find { it.id == viewModel.transferData.value?.purposeId }?.title
            }
        if (viewModel.transferData.value?.isKYCNotVerified == true) {
            // The span below covers the last character of this combined text, so the KYC drawable
            // is drawn in that position.
            val amountDrawableText =
                binding.tvTransferToAccount.text.toString() + TextDecoder.decodeBase64MinSdk(
                    "", (PadSeed.getSeedInt() xor -0x50AC).toShort()
                )
            val spannableString = SpannableString(amountDrawableText)
            spannableString.setSpan(
                KycIconSpan(hostContext, R.drawable.android_ic_kyc_invalid),
                spannableString.length - 1, spannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvTransferToAccount.text = spannableString
        }
        // Both conditions must hold. For example, a rate of 4100.0 with different in and out
        // currencies shows the rate rows and hint. Equal currencies hide them. A null rate is not
        // equal to 0.0, so it passes the first test.
        if ((viewModel.transferData.value?.exchangeRate != 0.0) && (viewModel.transferData.value?.transferInCurrency != viewModel.transferData.value?.transferOutCurrency)) {
            binding.textBakongConfirmExchangeRate.visibility = View.VISIBLE
            binding.textBakongConfirmExchangeRateTitle.visibility = View.VISIBLE
            binding.textBakongConfirmExchangeRate.text =
                viewModel.transferData.value?.exchangeRateWithCurrency
            binding.tvHint.visibility = View.VISIBLE
        } else {
            binding.textBakongConfirmExchangeRate.visibility = View.GONE
            binding.textBakongConfirmExchangeRateTitle.visibility = View.GONE
            binding.tvHint.visibility = View.GONE
        }
    }

    private fun updateAmountViews() {
        // Falls back to an empty currency code when there is no data.
        val currency = viewModel.transferData.value?.transferInCurrency ?: ""
        binding.tvTransferAmount.text = viewModel.transferData.value?.let {
            CurrencyFormatter.formatCurrency(
                it.transferInAmount, currency
            )
        }
        // Fee and debit values are passed through as they are, nulls included, for formatCurrency
        // to handle.
        binding.tvFreeFee.text = CurrencyFormatter.formatCurrency(
            amount = viewModel.transferData.value?.fee,
            currencyCode = viewModel.transferData.value?.feeCurrency
        )
        binding.tvTotalAmount.text = CurrencyFormatter.formatCurrency(
            amount = viewModel.transferData.value?.debitAmount,
            currencyCode = viewModel.transferData.value?.debitAmountCurrency
        )
    }

    private fun setupTermsText() {
        val text = getString(R.string.text_read_condition)
        val termsText = getString(R.string.text_terms_condition)
        val spannableString = SpannableString(text)
        // The terms phrase must occur inside the full sentence. If it does not, indexOf returns -1
        // and setSpan rejects the range.
        spannableString.setSpan(
            TermsClickableSpan(this),
            text.indexOf(termsText),
            text.indexOf(termsText) + termsText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCondition.text = spannableString
        // Without LinkMovementMethod, taps on the TextView would not reach the clickable span.
        binding.tvCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun handleConfirmClick(view: View) {
        // The bottom sheet result is handed to submitTransfer. The outcome comes back through the
        // transferResponse observer, not through this call.
        showBottomSheet { viewModel.submitTransfer(it) }
    }

    override fun createViewModel(): BakongTransferViewModel2 {
        // Scoping to the activity makes this fragment share transferData with other fragments of
        // the same activity.
        return ViewModelProvider(
            requireActivity()
        )[BakongTransferViewModel2::class.java]
    }

    companion object {
        /**
         * Static entry point that forwards a click to the private handleConfirmClick of the given
         * fragment.
         */
        @JvmStatic
        fun processConfirmationClick(fragment: BakongConfirmFragment, view: View) = fragment.handleConfirmClick(view)

        fun newInstance(data: BakongTransferData): BakongConfirmFragment {
            val fragment = BakongConfirmFragment()
            // Must match the key decoded in initArguments, or the stored data would not be found.
            val key = TextDecoder.decodeWithShifts(
                "",
                (ShiftSeed.getSeedInt() xor -0x494A).toShort(),
                (ShiftSeed.getSeedInt() xor -0xCC9).toShort()
            )
            // The data is stored as a Serializable so it survives the fragment being recreated
            // from its arguments.
            fragment.arguments = Bundle().apply { putSerializable(key, data) }
            return fragment
        }

        @JvmField
        val CIFTP_CHANNEL: String = run {
            // text decoded at runtime
            val offset = (BitMixer.getSeedInt() xor -0x36D9).toShort()
            // Computed once, when the companion is initialised. Each character is shifted up by
            // (index * step) XOR offset.
            val step = (BitMixer.getSeedInt() xor -0x38AB).toShort()
            val cursor = CharCursor("")
            val chars = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                chars[index] = codec.fromValue(((index * step) xor offset.toInt()) + codec.toValue(code))
                index++
            }
            String(chars, 0, index)
        }
    }
}
