/*
 * Builds the cheque book application confirmation screen. The transfer data is read once from the
 * fragment's arguments and pushed into an activity-scoped view model. The screen then styles the
 * cheque preview by matching the book style against decoded style codes and makes the terms phrase
 * tappable. It also wires the confirm button and observes the application response, which goes to
 * a result handler tied to the view's lifecycle.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData

class ChequeBookApplyFragment : ViewModelFragment2<ChequeBooksApplyViewModel, ChequeServiceImpl>() {
    companion object {
        // the confirm button: the password sheet, then the application (its click listener class runs the click guards first)
        @JvmStatic
        fun handleConfirm(fragment: ChequeBookApplyFragment, view: View?) =
            fragment.showBottomSheet(EventForwarder(fragment))

        // Stored encoded and decoded when the class is loaded.
        @JvmField
        val titleText: String = run {
            // The key is a runtime value XORed with a constant and cut to 16 bits. Each code point
            // is lowered by its index XORed with the key, so with key 5, index 2 is lowered by 7.
            val key = (KeyProvider.get() xor 0xffffa89e.toInt()).toShort()
            // The array is sized by UTF-16 length, which is never less than the code point count,
            // so only the first i slots are turned into the string.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.of(codePoint)
                codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (i xor key.toInt()))
                i++
            }
            String(codePoints, 0, i)
        }
    }

    /**
     * This lazy uses the args provider as its initializer, so the data is built on first access
     * and shared by transferData and loadTransferData.
     */
    private val transferDataLazy = lazy(ChequeBookArgsProvider(this@ChequeBookApplyFragment))

    private lateinit var binding: ChequeBookApplyConfirmBinding
    /**
     * This stays null unless the host context implements ChequeActionListener.
     */
    internal var chequeListener: ChequeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChequeActionListener) chequeListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ChequeBookApplyConfirmBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = this@ChequeBookApplyFragment.createViewModel()
        }
        // The data is published before the observers below are attached, so the bound views see it
        // from the start.
        viewModel.transferData.value = loadTransferData()

        bindStyleAndTerms()
        observeResponse()
        observeLiveData()

        return binding.root
    }

    internal val transferData: ChequeBooksApplyTransferData
        get() = transferDataLazy.value

    private fun loadTransferData(): ChequeBooksApplyTransferData = transferDataLazy.value

    private fun bindStyleAndTerms() {
        val transferData = loadTransferData()

        // There is no else branch, so a style matching none of the codes keeps the layout's
        // default look. The codes are checked in order, so white wins if two codes are equal.
        when (transferData.chequeBookStyle) {
            whiteStyleCode() -> {
                binding.layoutCheque.background =
                    DrawableLoader.getDrawable(R.drawable.android_bg_cheque_white)
                binding.tvChequeLevel.setTextColor(DrawableLoader.getColor(R.color.blue_111D5C))
                binding.tvChequeLevel.text = getString(R.string.text_cheque_style_white)
            }

            greenStyleCode() -> {
                binding.layoutCheque.background =
                    DrawableLoader.getDrawable(R.drawable.android_bg_cheque_green)
                binding.tvChequeLevel.setTextColor(Color.WHITE)
                binding.tvChequeLevel.text = getString(R.string.text_cheque_style_green)
            }

            pinkStyleCode() -> {
                binding.layoutCheque.background =
                    DrawableLoader.getDrawable(R.drawable.android_bg_cheque_pink)
                binding.tvChequeLevel.setTextColor(Color.WHITE)
                binding.tvChequeLevel.text = getString(R.string.text_cheque_style_pink)
            }
        }
        val readCondition = getString(R.string.text_read_condition)
        val termCondition = getString(R.string.text_terms_condition)
        val spannableTermsCondition = SpannableString(readCondition)
        // The span covers the first occurrence of the terms phrase in the sentence. If the phrase
        // starts at 12 and has length 5, characters 12 to 17 (end exclusive) become clickable.
        spannableTermsCondition.setSpan(
            ChequeManagementSpan(this),
            readCondition.indexOf(termCondition),
            (readCondition.indexOf(termCondition) + termCondition.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCondition.text = spannableTermsCondition
        // Without a link movement method, taps on the clickable span are not delivered.
        binding.tvCondition.movementMethod = LinkMovementMethod.getInstance()

        binding.buttonTransferConfirm.setOnClickListener(ReflectiveClickListener52(this))

    }

    // The style codes are stored encoded and decoded on use.
    private fun whiteStyleCode(): String {
        // Mask and step both come from the same runtime value XORed with different constants.
        val mask = (MaskProvider.get() xor 0x6cec).toShort()
        val step = (MaskProvider.get() xor 0x1d0c).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.of(codePoint)
            codePoints[i] = codec.fromValue(
                codec.toValue(codePoint) - (KeyTable.values[i % KeyTable.values.size].toInt() xor (i * step + mask))
            )
            i++
        }
        return String(codePoints, 0, i)
    }

    private fun greenStyleCode(): String {
        val mask = (MaskProvider.get() xor 0x7bba).toShort()
        val codePoints = IntArray("\n".length)
        val reader = CodePointReader("\n")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.of(codePoint)
            // Each code point is raised by twice the mask plus its index, so mask 4 at index 1
            // adds 9.
            codePoints[i] = codec.fromValue(mask + mask + i + codec.toValue(codePoint))
            i++
        }
        return String(codePoints, 0, i)
    }

    private fun pinkStyleCode(): String =
        KeyTable.decode("", (MaskProvider.get() xor 0x21aa).toShort())

    private fun observeResponse() {
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // rather than the fragment.
        viewModel.responseData.observe(viewLifecycleOwner, FunctionDelegateObserver(ChequeApplyResultHandler(this)))
    }

    override fun createViewModel(): ChequeBooksApplyViewModel {
        val activity = requireActivity()
        // Scoping to the activity makes every fragment of that activity get the same instance, and
        // that instance outlives fragment recreation.
        return ViewModelProvider(activity).get(ChequeBooksApplyViewModel::class.java)
    }
}
