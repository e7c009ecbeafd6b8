/*
 * Sets the payee text on the owner's binding from a string callback. When the owner's transfer
 * data reports that KYC is not verified, a marker suffix is appended and its last character is
 * replaced on screen by an invalid-KYC icon span. Otherwise the string is shown unchanged.
 */
package app.ui

import android.text.Spannable
import android.text.SpannableString

import kh.com.ucb.ebank.mobilebanking.R

class KycTextUpdater(private val owner: BakongTransferResultFragment3) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        setNoticeText(p1)
    }

    fun setNoticeText(s: String) {
        val transferData = owner.viewModel.transferData.value
        // Null transfer data counts as verified, so plain text is shown.
        val isKYCNotVerified = transferData?.isKYCNotVerified() ?: false
        val binding = owner.binding

        val displayText = if (isKYCNotVerified) {
            val kycText = buildString {
                append(s)
                append(kycMarker())
            }
            val spannable = SpannableString(kycText).apply {
                // The range length-1 to length covers only the final character of the combined
                // text, which the icon span draws in place of that glyph.
                setSpan(
                    KycIconSpan(
                        owner.context,
                        R.drawable.android_ic_kyc_invalid
                    ),
                    length - 1,
                    length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            spannable
        } else s

        binding.tvPayee.text = displayText
    }

    // Suffix whose last character carries the KYC icon span
    private fun kycMarker(): String {
        // The key is CipherSeed.value() XORed with a constant and truncated to Short.
        val key = (CipherSeed.value() xor -1751).toShort()
        val out = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            val value = codec.valueOf(code)
            // Each character's value is lowered by three times the key plus its index; at index 4,
            // for example, it drops by key*3 + 4.
            out[index] = codec.fromValue(value - (key + key + key + index))
            index++
        }
        return String(out, 0, index)
    }
}
