/*
 * Shows the result of a Bakong transfer. It copies the transfer data and response from the
 * fragment arguments into a view model shared with the activity, fills the payee, amount and fee
 * views from that view model, and wires the done, copy and share buttons. Results and the done
 * action go to the host activity, but only when it implements BakongTransferListener. The binding
 * is assigned in onCreateView and setupObservers runs right after, so every view access happens
 * once the layout exists.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.data.TransferResult
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class BakongTransferResultFragment2 : BaseMessageFragment() {

    companion object {
        fun viewModelOf(fragment: BakongTransferResultFragment2): BakongTransferViewModel5 = fragment.viewModel

        fun deliverResult(fragment: BakongTransferResultFragment2, result: TransferResult) = fragment.forwardResult(result)

        @JvmStatic
        fun handleShare(fragment: BakongTransferResultFragment2, view: View) = fragment.onShareClick(view)

        @JvmStatic
        fun handleCopy(fragment: BakongTransferResultFragment2, view: View) = fragment.onCopyClick(view)

        @JvmStatic
        fun handleDone(fragment: BakongTransferResultFragment2, view: View) = fragment.onDoneClick(view)

        @JvmField
        val TITLE_TEXT: String = StringDecoder.decryptFirst("", (SaltProvider.getSeedInt() xor 0x7335).inv().toShort())

        @JvmField
        val TAG_TEXT: String = run {
            // toShort().toInt() keeps only the low 16 bits, sign-extended; for example 0x18000
            // becomes 0x8000, which is -32768.
            val key = (HashCodeGen.getSeedInt() xor 0x5df2).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.of(codePoint)
                // Each code point is shifted back by key xor index, so the same character at
                // different positions produces different results.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key xor index))
                index++
            }
            // The array is sized by UTF-16 length, which can exceed the number of code points, so
            // only the first index entries are used.
            String(codes, 0, index)
        }

        @JvmField
        val DEFAULT_TEXT: String = SystemUtils.decodeXor("", (MaskProvider.getSeedInt() xor 0x1e21).toShort())
    }

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractBakongTransferSuccessBinding
    /**
     * Scoped to the activity, so other fragments of the same activity see the values set here; the
     * first access needs the fragment to be attached.
     */
    private val viewModel: BakongTransferViewModel5 by lazy {
        ViewModelProvider(requireActivity()).get(BakongTransferViewModel5::class.java)
    }
    /**
     * Built only when arguments are present; while it stays null, sharing does nothing.
     */
    private var resultView: View? = null
    /**
     * Stays null if the host context does not implement the listener, and then result and done
     * callbacks are skipped.
     */
    private var listener: BakongTransferListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BakongTransferListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_true_money_success, container, false)
        // Setting the lifecycle owner lets bound LiveData update the views only while the
        // fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        setupObservers()

        return binding.root
    }

    private fun setupObservers() {
        arguments?.let { bundle ->
            val transferDataKey = ArchiveScanner.decodeStringB("", (BitMixer.getSeedInt() xor 0x39ef).toShort(), (BitMixer.getSeedInt() xor 0x518b).toShort())
            // A missing key leaves the current view model value untouched, while a value of the
            // wrong type falls back to an empty BakongTransferData.
            if (bundle.containsKey(transferDataKey)) {
                viewModel.transferData.value = bundle.getSerializable(transferDataKey) as? BakongTransferData ?: BakongTransferData()
            }
            // key under which the transfer response is passed
            val responseKey = run {
                // This is the mirror of the TAG_TEXT loop: key xor index is added to each offset
                // instead of subtracted.
                val key = (HashCodeGen.getSeedInt() xor 0x6482).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = GlyphMapper.of(codePoint)
                    codes[index] = mapper.fromOffset((key xor index) + mapper.toOffset(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            if (bundle.containsKey(responseKey)) {
                viewModel.transferResponse.value = bundle.getSerializable(responseKey) as? BakongTransferResponse ?: BakongTransferResponse()
            }

            // Both helpers read from the view model, so they must run after both argument values
            // have been stored.
            showAccount()
            showAmounts()

            // Uses an empty response when none is available, so the share view is still built.
            resultView = ShareResultViews.buildTrueMoneyView(hostContext,
                viewModel.transferResponse.value ?: BakongTransferResponse()
            )
        }

        binding.actionButton.setOnClickListener { onDoneClick(it) }
        binding.bakongHashText.setOnClickListener { onCopyClick(it) }
        binding.buttonShare.setOnClickListener { onShareClick(it) }

        // Each time loading emits true, the current transferResult is forwarded if one is set;
        // false or null emissions are ignored.
        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { finished ->
                if (finished == true) {
                    viewModel.transferResult.value?.let { forwardResult(it) }
                }
            }
        )
    }

    private fun showAccount() {
        binding.payeeInfoText.setText(viewModel.transferData.value?.conditionData?.transferInAccount ?: "")
    }

    private fun showAmounts() {
        // A missing amount becomes 0.0, and a negative amount is shown without its sign: -25.5
        // displays as 25.5.
        val transferAmount = viewModel.transferResponse.value?.transferInAmount?.toDouble() ?: 0.0
        val amount =
            if (transferAmount < 0) (transferAmount * -1.0) else transferAmount.toDouble()
        val currency = viewModel.transferResponse.value?.transferInCurrency ?: ""
        // The fee is not made positive the way the amount is; a missing fee shows as 0.0.
        val fee = viewModel.transferResponse.value?.fee ?: 0.0

        binding.tvTransferAmount.setText(
            String.format(
                getString(R.string.text_amount_with_currency),
                CurrencyFormatter.formatCurrency(amount, currency), currency
            )
        )
        // The same amount is rendered a second time as a span sized with the display metrics, for
        // the second amount view.
        val amountSpan = CurrencyFormatter.formatAmountSpan(
            amount,
            getString(R.string.text_amount_with_currency),
            currency,
            resources.displayMetrics
        )
        binding.tvTransferAmount1.setText(amountSpan)
        binding.tvTransferFee.setText(
            String.format(
                getString(R.string.text_amount_with_currency),
                CurrencyFormatter.formatCurrency(fee, currency), currency
            )
        )
    }

    private fun shareResult() {
        // Saves the prebuilt result view to a generated file name; nothing happens when the view
        // was never built.
        resultView?.let {
            ScreenshotUtils.saveViewToFile(
                hostContext,
                it,
                ScreenshotUtils.generateFileName(LabelCodec.decode("", (BitMixer.getSeedInt() xor 0x80f).toShort()))
            )
        }
    }

    private fun forwardResult(
        transferResult: TransferResult
    ) {
        // Does nothing when the host activity is not a listener.
        listener?.onTransferResult(transferResult)
    }

    private fun onShareClick(view: View) {
        shareResult()
    }

    private fun onCopyClick(view: View) {
        // Copies only when a result message exists; the confirmation below is shown either way.
        viewModel.resultMessage.value?.let {
            CurrencyFormatter.copyToClipboard(it, hostContext)
        }
        val disposable = disposables
        val fragmentContext = context
        val message = getString(R.string.text_copy_finish)
        // the alert helper is looked up by name and invoked reflectively
        val helperClass = Class.forName(run {
            // The class name is built by adding three times the key plus the index to each
            // code-point offset.
            val key = (BitMixer.getSeedInt() xor 0x3981).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.of(codePoint)
                codes[index] = mapper.fromOffset(key + key + key + index + mapper.toOffset(codePoint))
                index++
            }
            String(codes, 0, index)
        })
        // Three parameter types, the last being primitive int, matching the arguments context,
        // message and 1200 in that order.
        val parameterTypes = arrayOf<Class<*>?>(
            Class.forName(TypeNameCodec.decode("", (ShiftProvider.getSeedInt() xor 0xfffffe49.toInt()).toShort())),
            Class.forName(run {
                val key = (OffsetProvider.getSeedInt() xor 0xffffe909.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = GlyphMapper.of(codePoint)
                    codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            }),
            Int::class.javaPrimitiveType
        )
        val callArguments = arrayOf<Any?>(fragmentContext, message, 1200)
        val methodName = run {
            val key = (OffsetProvider.getSeedInt() xor 0xffff89e3.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.of(codePoint)
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index))
                index++
            }
            String(codes, 0, index)
        }
        // getDeclaredMethod finds only methods declared on that class itself and throws
        // NoSuchMethodException if the name or signature does not match.
        val method = helperClass.getDeclaredMethod(methodName, *parameterTypes)
        // invoke receives null as the target, so the method is called as a static method.
        val result = try {
            method.isAccessible = true
            method.invoke(null, *callArguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception thrown inside the invoked method, so callers see it instead
            // of the reflection wrapper.
            throw e.cause!!
        }
        // The returned value is cast to Observable, and its subscription is kept in disposables
        // together with the fragment's other subscriptions.
        disposable.add((result as Observable<*>).subscribe())
    }

    private fun onDoneClick(view: View) {
        // Tells the listener that the user finished, with TransferType2.DONE.
        listener?.onResult(TransferType2.DONE)
    }
}
