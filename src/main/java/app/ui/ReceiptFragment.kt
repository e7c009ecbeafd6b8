/*
 * Shows the result screen after a cheque-book or cashier-order application. It reads serializable
 * arguments into the four text slots of a fragment-scoped view model, picks hint and notice
 * strings, and prepares a receipt view and a file-name prefix for sharing. onAttach keeps the host
 * as a listener when it implements ChequeActionListener. onCreateView must create the binding
 * before bindArguments, which writes to binding views and installs click listeners. The
 * companion's static click functions forward to notifyCompletion and shareReceipt.
 */
package app.ui

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData

class ReceiptFragment : BaseMessageFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChequeApplyResultBinding
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so it
     * lives as long as the fragment does.
     */
    private val viewModel: SharedTextViewModel by lazy {
        ViewModelProvider(this)[SharedTextViewModel::class.java]
    }
    /**
     * Stays null unless a response argument matched one of the two response types; shareReceipt
     * then does nothing.
     */
    private var receiptView : View? = null
    /**
     * Null when the host does not implement ChequeActionListener, and then notifyCompletion has no
     * effect.
     */
    private var listener: ChequeActionListener? = null
    /**
     * Empty until a matched response sets it; it feeds ScreenshotUtils.generateFileName.
     */
    private var fileNamePrefix = ""

    companion object {
        // Argument keys, decoded at runtime.
        @JvmField
        val FIRST_ARGUMENT_KEY: String = LiteralDecoder.decode(
            "",
            (PrimarySource.nextInt() xor 0x40d6).toShort()
        )

        @JvmField
        val SECOND_ARGUMENT_KEY: String = run {
            val key = (SecondarySource.nextInt() xor 0x791f).toShort()
            // The buffer is sized by the source's char count, which is never less than its code
            // point count, so index cannot overrun and String(codes, 0, index) keeps only the
            // filled slots.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val shift = CipherTable.VALUES[index % CipherTable.VALUES.size]
                // The CipherTable entry cycles with index modulo the table size, is XORed with
                // twice the key plus index, and is then added to the code; for example, index 5
                // with a table of 4 uses entry 1.
                codes[index] = codec.fromCode((shift.toInt() xor (key + key + index)) + codec.toCode(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val THIRD_ARGUMENT_KEY: String = run {
            val key = (PrimarySource.nextInt() xor 0x3e36).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Subtracts twice the key plus the position; with key 3 at index 1, the code drops
                // by 7.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val FOURTH_ARGUMENT_KEY: String = run {
            // The XOR result is inverted bitwise before it is cut to a short, and each code then
            // gains twice the key plus its index.
            val key = (TertiarySource.nextInt() xor 0x4d72).inv().toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromCode(key + key + index + codec.toCode(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        // the receipt's links (branch and location) and its share button; their click listener classes run the click guards first
        @JvmStatic
        fun onDoneClick(fragment: ReceiptFragment, view: View?) = fragment.notifyCompletion()

        @JvmStatic
        fun onShareClick(fragment: ReceiptFragment, view: View?) = fragment.shareReceipt()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves listener null.
        if (context is ChequeActionListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChequeApplyResultBinding.inflate(inflater, container, false)
        // Lets the layout's bound observables follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewData = viewModel

        // Must run after the binding exists, because it sets binding text and listeners.
        bindArguments()

        return binding.root
    }

    private fun bindArguments() {
        val arguments = arguments

        // With no arguments the text slots stay unset, but the click listeners below are still
        // installed.
        if(arguments != null) {
            val transferDataKey = KeyedDecoder.decodeWithPair(
                "",
                (QuaternarySource.nextInt() xor 0x5ad6).inv().toShort(),
                (QuaternarySource.nextInt() xor 0x8852).toShort()
            )

            if (arguments.containsKey(transferDataKey)) {
                // The when has no else branch, so a value of any other type leaves the texts and
                // hints unchanged.
                when (val item = arguments.getSerializable(transferDataKey)) {
                    is ChequeBooksApplyTransferData -> {
                        // The cheque-book path sets only the first text; the second stays unset.
                        viewModel.getFirstText().value = item.receiveBranchName
                        binding.tvApplicationSuccessHint.text =
                            getString(R.string.text_cheque_book_application_success_hint)
                        binding.tvApplicationSuccessNotice.text =
                            getString(R.string.text_cheque_book_application_success_notice)
                    }
                    is CashierOrderApplyTransferData -> {
                        viewModel.getFirstText().value = item.receiveBranchName
                        viewModel.getSecondText().value = item.description
                        binding.tvApplicationSuccessHint.text =
                            getString(R.string.text_cashier_order_application_success_hint)
                        binding.tvApplicationSuccessNotice.text =
                            getString(R.string.text_cashier_order_application_success_notice)
                    }
                }
            }

            val responseKey = run {
                val offset = (QuaternarySource.nextInt() xor 0xecae).toShort()
                val shift = (QuaternarySource.nextInt() xor 0xc1e5).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code is lowered by offset plus index and then by shift; with offset 4,
                    // shift 1 and index 2, it drops by 7.
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (offset + index) - shift)
                    index++
                }
                String(codes, 0, index)
            }

            // Read after the transfer data, so the first and second texts are already filled when
            // the receipt views are built from them.
            if (arguments.containsKey(responseKey)) {
                when (val item = arguments.getSerializable(responseKey)) {
                    is ChequeBooksApplyResponse -> {
                        // Null branch or reference values become empty strings, so the bound text
                        // never shows null.
                        viewModel.getThirdText().value = item.receiveBranch ?: ""
                        viewModel.getFourthText().value = item.referenceNo ?: ""
                        fileNamePrefix = PairedDecoder.decode(
                            "",
                            (QuaternarySource.nextInt() xor 0x68d8).inv().toShort(),
                            (QuaternarySource.nextInt() xor 0x8150).toShort()
                        )
                        receiptView = ShareResultViews.buildChequeBookApplyView(
                            hostContext,
                            item,
                            viewModel.getFirstText().value ?: ""
                        )
                    }
                    is CashierOrderApplyResponse -> {
                        viewModel.getThirdText().value = item.receiveBranch ?: ""
                        viewModel.getFourthText().value = item.referenceNo ?: ""
                        fileNamePrefix = run {
                            val key = (TertiarySource.nextInt() xor 0xe460).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                // The key is XORed with the position before it is added; with key
                                // 6 at index 3, the code rises by 5.
                                codes[index] = codec.fromCode((key.toInt() xor index) + codec.toCode(codePoint))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        receiptView = ShareResultViews.buildCashierOrderView(
                            hostContext,
                            item,
                            viewModel.getSecondText().value,
                            viewModel.getFirstText().value
                        )
                    }
                }
            }
        }

        binding.tvReceiveFrom.apply {
            // Assigning flags replaces every existing paint flag, so anti-aliasing is set again on
            // the next line.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener(SafeClickListener3(this@ReceiptFragment))
        }

        binding.imgLocation.setOnClickListener(SafeClickListener3(this))

        // Share uses a different listener class from the branch and location views.
        binding.tvShare.setOnClickListener(ClickDelegate3(this))
    }

    private fun notifyCompletion() {
        // Passes the receive branch from the response, or an empty string when it is unset.
        listener?.showError(viewModel.getThirdText().value ?: "")
    }

    private fun shareReceipt() {
        // Saves the view only when a response built one; otherwise nothing happens.
        receiptView?.let {
            ScreenshotUtils.saveViewToFile(
                hostContext,
                it,
                ScreenshotUtils.generateFileName(fileNamePrefix)
            )
        }
    }
}
