/*
 * Shows the outcome of an application as a message screen. onAttach captures the host activity as
 * LoanViewCallbacks, and onCreateView calls it, so attaching to a host that implements it has to
 * come first. onCreateView reads the reference, message, detail and success values from the
 * arguments and inflates the binding. onViewCreated then styles that binding for success or
 * failure. Tapping the receive-from text opens SettingActivity carrying the reference number.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.R

class TransferResultFragment : BaseMessageFragment() {
    /**
     * Set in onAttach only when the context implements LoanViewCallbacks; read in onCreateView.
     */
    private lateinit var listener: LoanViewCallbacks
    /**
     * Stays null when the arguments lack it; onDoneClick then passes an empty string.
     */
    private var referenceNumber: String? = null
    private var messageText: String? = null
    private var detailText: String? = null
    /**
     * Defaults to false, so a missing key or a missing arguments bundle shows the failure layout.
     */
    private var isSuccess: Boolean = false
    /**
     * Assigned in onCreateView; onViewCreated reads it, and the fragment lifecycle runs
     * onCreateView first.
     */
    private lateinit var binding: KhqrApplyResultBranchBinding

    /**
     * Holds four values computed once at class initialisation, each from a seed value XORed with a
     * fixed constant, plus the static click handler.
     */
    companion object {
        // Constants decoded from obfuscated literals when the class is loaded
        @JvmField
        val keyConstantA = run { val key = (KeySeed.value() xor 0x5250).toShort(); val step = (KeySeed.value() xor 0x65f2).toShort(); "".indices.map { i -> val codec = CodeStrategy.forCode(""[i].code); val shift = codec.computeShift(""[i].code); val table = StringDecoder.decodeTable[i % StringDecoder.decodeTable.size].toInt(); codec.transform((table xor (key + key + i * step)) + shift) }.map { it.toChar() }.joinToString("") }
        @JvmField
        val keyConstantB = run { val mask = (MaskSeed.value() xor -21553).toShort(); val offset = (MaskSeed.value() xor -30565).toShort(); "".indices.map { i -> val codec = CodeStrategy.forCode(""[i].code); codec.transform(codec.computeShift(""[i].code) - (mask + i) - offset) }.map { it.toChar() }.joinToString("") }
        @JvmField
        val keyConstantC = run { val offset = (OffsetSeed.value() xor -494).toShort(); val mask = (OffsetSeed.value() xor -30865).toShort(); "".indices.map { i -> val codec = CodeStrategy.forCode(""[i].code); codec.transform(codec.computeShift(""[i].code) - (offset + i) + mask) }.map { it.toChar() }.joinToString("") }
        @JvmField
        val keyConstantD = run { ArchiveScanner.decodeStringC("", (KeySeed.value() xor 0x3725).toShort()) }

        /**
         * Static handler for the click listener; it reads the private reference field through the
         * instance passed in.
         */
        @JvmStatic
        fun onDoneClick(transferResultFragment: TransferResultFragment, it: View) {
            transferResultFragment.openReceiptScreen(transferResultFragment.referenceNumber.orEmpty())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoanViewCallbacks) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        arguments?.let {
            // Each argument key is computed at call time from a seed value XORed with a constant,
            // so the keys must match the ones used when the bundle was built.
            referenceNumber = it.getString(TextCipher.decode("", (SaltSeed.value() xor 0x3279).toShort()))
            messageText = it.getString(LabelCipher.decode("", (PadSeed.value() xor 0x5f0a).toShort()))
            detailText = it.getString(StringDecoder.decodeShifted("", (OffsetSeed.value() xor -8227).toShort()))
            // getBoolean returns the given false when the key is absent.
            isSuccess = it.getBoolean(StringDecoder.decodeMirrored("", (ShiftSeed.value() xor 0x44a5).toShort()), false)
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = KhqrApplyResultBranchBinding.inflate(inflater,container,false)

        listener.showSuccess()
        listener.showError()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The failure branch hides this view, so the receipt screen can only be opened after a
        // success.
        binding.tvReceiveFrom.setOnClickListener { onDoneClick(this@TransferResultFragment,it) }
        if (isSuccess) {
            binding.layoutStatus.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorAccent))
            binding.tvApplySuccess.text = getString(R.string.text_application_successful)
            binding.imageApplyFail.setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.android_transfer_success))
            // On success the reference row shows detailText and the receive-from row shows
            // messageText.
            binding.textReferenceNo.visibility = View.VISIBLE
            binding.textReferenceNo.text = detailText
            binding.tvReceiveFrom.visibility = View.VISIBLE
            binding.tvReceiveFromTitle.visibility = View.VISIBLE
            binding.tvReceiveFrom.text = messageText
            binding.imgLocation.visibility = View.VISIBLE
        } else {
            binding.layoutStatus.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.transfer_orange_color))
            binding.tvApplySuccess.text = getString(R.string.text_application_failed)
            binding.imageApplyFail.setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.ft_wait))
            // Only the failure branch clears the hint; on success it keeps the text from the
            // layout.
            binding.tvApplicationSuccessHint.text = ""
            binding.textReferenceNo.visibility = View.GONE
            binding.tvReceiveFrom.visibility = View.GONE
            binding.tvReceiveFromTitle.visibility = View.GONE
            binding.imgLocation.visibility = View.GONE
        }
    }

    private fun openReceiptScreen(transferReferenceCode: String) {
        // Both extra keys are computed from seed values like the argument keys; the second extra
        // carries ChequeFileArgs.DEFAULT as a Serializable.
        val intent = Intent(requireActivity(),SettingActivity::class.java).apply {
            val codeShift = (OffsetSeed.value() xor -21293).toShort()
            val codeOffset = (OffsetSeed.value() xor -21904).toShort()
            putExtra("".indices.map { i -> val codec = CodeStrategy.forCode(""[i].code); codec.transform(codeShift + i + codec.computeShift(""[i].code) + codeOffset) }.map { it.toChar() }.joinToString(""), transferReferenceCode)
            val args = ChequeFileArgs.DEFAULT as Serializable
            val argMask = (MaskSeed.value() xor -29438).toShort()
            val argStep = (MaskSeed.value() xor -31782).toShort()
            putExtra("".indices.map { i -> val codec = CodeStrategy.forCode(""[i].code); codec.transform((argMask.toInt() xor i * argStep) + codec.computeShift(""[i].code)) }.map { it.toChar() }.joinToString(""), args)
        }
        // The intent was built with requireActivity(), which throws IllegalStateException if the
        // fragment is not attached when the click arrives.
        startActivity(intent)
    }
}
