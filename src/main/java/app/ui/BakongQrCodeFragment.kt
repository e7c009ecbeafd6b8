/*
 * Shows the Bakong QR transfer screen. QR data from the fragment arguments goes into an
 * activity-scoped BakongQrViewModel, and the amount editor and pay button are wired to it.
 * LiveData from that ViewModel then drives the editor's limits, text and error, and the button
 * state. Paying builds a BakongConditionData from the ViewModel's transfer data and passes it to
 * viewModel.transfer. The result goes to the host activity only when it implements
 * TransferCallback2.
 */
package app.ui

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData

class BakongQrCodeFragment : BaseViewModelFragment<BakongQrViewModel>() {

    companion object {
        @JvmStatic
        fun onSubmitClick(fragment: BakongQrCodeFragment, view: View) = fragment.submitQrTransfer()
    }

    internal lateinit var binding: FragmentBakongQrcodeTransferBinding

    override fun getContentView(): EditLayout = binding.layoutDescription
    override fun getHeaderView(): AccountSpinner = binding.btnTransferFrom

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding must be assigned before super.onCreateView, because getContentView and
        // getHeaderView read the lateinit binding and would throw if it were unset.
        binding = FragmentBakongQrcodeTransferBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = createViewModel()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun createViewModel(): BakongQrViewModel {
        // Scoped to the activity, so the same ViewModel instance and its state are shared with
        // anything else using this activity's provider.
        return ViewModelProvider(requireActivity()).get(BakongQrViewModel::class.java)
    }

    override fun initViews() {
        super.initViews()

        // Apply the QR code data from fragment arguments to the ViewModel
        val transferData = arguments
            ?.getSerializable(oui.dz("", (cY.Tz() xor 0xfffff0b2.toInt()).toShort()))
            // Missing arguments or a value of another type fall back to an empty
            // TransferToBakongQRCodeData instead of failing.
            as? TransferToBakongQRCodeData
            ?: TransferToBakongQRCodeData()
        viewModel.applyTransferData(transferData)

        // Configure amount edit field for static/dynamic QR codes
        binding.editorTransferAmount.setStaticQr(transferData.isStatic)
        val amountField = binding.editorTransferAmount.getEditText()
        // Phone input type brings up a numeric keypad, and the key listener below limits accepted
        // characters to its digit set.
        amountField.inputType = InputType.TYPE_CLASS_PHONE
        amountField.keyListener =
            DigitsKeyListener.getInstance(UY.mz("LNPRTVXZ\\^T", (Zq.Tz() xor 0xffffef5d.toInt()).toShort()))

        binding.editorTransferAmount.setOnAmountChanged { amount ->
            viewModel.onAmountChanged(amount)
        }
        binding.editorTransferAmount.setOnAccountSelected { selectedAccount ->
            viewModel.applySelectedRateAccount(selectedAccount)
        }
        binding.btnPayNow.setOnClickListener(ViewClickListener3(this))

        val noticeText = getString(R.string.hint_bakong_qrcode_notice)
        val clickableText = getString(R.string.hint_bakong_qrcode_notice_settings)

        // The span offsets below are computed on noticeText, which holds the same resource string,
        // so they line up with this text.
        val spannable = SpannableString(getString(R.string.hint_bakong_qrcode_notice))
        // Requires the settings text to appear inside the notice; otherwise indexOf gives -1 and
        // setSpan rejects the range.
        val startIndex = noticeText.indexOf(clickableText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.openNoticeSettings()
            }
        }
        val endIndex = startIndex + clickableText.length
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        binding.tvNotice.movementMethod = LinkMovementMethod.getInstance()
        binding.tvNotice.text = spannable
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.getMinimumAmount().observe(viewLifecycleOwner) { amount ->
            binding.editorTransferAmount.setMinimumAmount(amount)
        }
        viewModel.amount.observe(viewLifecycleOwner) { amount ->
            binding.editorTransferAmount.getEditText().apply {
                // A null amount clears the field, and focus moves to the amount editor on each
                // update.
                setText(amount?.toString())
                requestFocus()
            }
        }
        viewModel.getMaximumAmount().observe(viewLifecycleOwner) { amount ->
            binding.editorTransferAmount.setMaximumAmount(amount)
        }
        viewModel.accountInfo.observe(viewLifecycleOwner) { info ->
            binding.editorTransferAmount.setCustomerInfo(info)
        }
        viewModel.submitEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.btnPayNow.isEnabled = enabled == true
        }
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { message ->
            binding.editorTransferAmount.setErrorMessage(message)
        }
        viewModel.transferResult.observe(viewLifecycleOwner) { response ->
            (activity as? TransferCallback2)?.onBakongSuccess(BakongTransferData(), response)
        }
    }

    override fun loadData() {
        // submitTransfer runs before checkAndSubmit on every load.
        viewModel.submitTransfer()
        viewModel.checkAndSubmit()
    }

    // Override back navigation to handle custom navigation
    override fun setupBackNavigation() {
        setOnBackPressed {
            // Back finishes the whole activity rather than popping this fragment.
            requireActivity().finish()
        }
    }

    private fun submitQrTransfer() {
        val transferParams = BakongConditionData()
        // Missing transfer data falls back to -1 for the condition and empty strings for the KHQR
        // fields.
        transferParams.addKhqrParams(
            viewModel.transferData.value?.bakongCondition ?: -1,
            viewModel.transferData.value?.khqrId.orEmpty(),
            viewModel.transferData.value?.khqrNumber.orEmpty(),
            viewModel.transferData.value?.decodeKHQR ?: ""
        )
        // The channel is set before the params are handed to transfer.
        transferParams.ciftpChannel = Yui.pz("", (Xq.Tz() xor 0xffff99a8.toInt()).toShort())
        viewModel.transfer(transferParams)
    }
}
