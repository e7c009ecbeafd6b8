/*
 * Shows the result of a stop-cheque request. onCreateView binds StopChequeViewModel2 to the
 * layout, copies the transfer data and the apply response from the arguments into it, and builds a
 * separate reason view from that response. A share tap then saves that reason view to a file
 * through ScreenshotUtils, so sharing only works when the response argument was present.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

class StopChequeResultFragment : BaseMessageFragment() {

    /**
     * Assigned in onCreateView; any access before then throws.
     */
    private lateinit var binding: FragmentChequeStopResultBinding

    /**
     * Scoped to this fragment rather than the activity, and created on first use.
     */
    private val viewModel: StopChequeViewModel2 by lazy {
        ViewModelProvider(this)[StopChequeViewModel2::class.java]
    }

    private var reasonView: View? = null
    private var listener: ChequeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the host does not implement ChequeActionListener.
        if (context is ChequeActionListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChequeStopResultBinding.inflate(inflater, container, false)

        // Ties the layout's observed data to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        arguments?.let {
            // The argument key is decoded code point by code point
            val transferKey = run {
                val seed = (OffsetSource.value() xor 0x6b84).toShort()
                // The buffer is sized by the input's length, and String(codes, 0, index) keeps
                // only the entries the loop filled.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Each code point is moved back by index xor seed within its mapper's offset
                    // range, so the same character maps differently at each position.
                    codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (index xor seed.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            if (it.containsKey(transferKey)) {
                // A value of the wrong type falls back to an empty StopChequeApplyTransferData,
                // and a missing key leaves transferData as it was.
                val data = it.getSerializable(transferKey) as? StopChequeApplyTransferData
                viewModel.transferData.value = data ?: StopChequeApplyTransferData()
            }
            val responseKey = CryptoUtils.decodePrimary("", (PadSource.value() xor 0x6a8e).toShort())
            if (it.containsKey(responseKey)) {
                val response = it.getSerializable(responseKey) as? StopChequeApplyResponse ?: StopChequeApplyResponse()
                viewModel.chequeResponse.value = response

                // Transfer data is read first so that its reasonName is available here; without it
                // an empty name is passed.
                reasonView = ShareResultViews.buildStopChequeView(hostContext, response, viewModel.transferData.value?.reasonName ?: "")
            }
        }

        binding.tvShare.setOnClickListener(this::onShareClick)

        return binding.root
    }

    private fun onShareClick(view: View) {
        shareReceipt()
    }

    private fun shareReceipt() {
        // Without a reason view the tap does nothing.
        reasonView?.let {
            val fileName = ScreenshotUtils.generateFileName(
                StringDecoder.decryptSecond(
                    "",
                    (MaskSource.value() xor 0x269).toShort(),
                    (MaskSource.value() xor 0x9fe).toShort()
                )
            )
            ScreenshotUtils.saveViewToFile(hostContext, it, fileName)
        }
    }

    companion object {
        // the share button's click listener class (SafeClickListener4) calls it here
        @JvmStatic
        fun onShareClick(fragment: StopChequeResultFragment, view: View) = fragment.onShareClick(view)

        @JvmField
        val LOG_TAG: String = ResourceUtils.decodeString("", (SaltSource.value() xor -0x66).toShort())

        @JvmField
        val ARG_TRANSFER_KEY: String = DecryptUtils.decryptPrimary("", (MaskSource.value() xor 0x59d2).toShort())

        // Decoded code point by code point
        @JvmField
        val ARG_RESPONSE_KEY: String = run {
            // Unlike the loop in onCreateView, this one subtracts seed + index, not index xor
            // seed.
            val seed = (ShiftSource.value() xor -0x706b).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + index))
                index++
            }
            String(codes, 0, index)
        }
    }
}
