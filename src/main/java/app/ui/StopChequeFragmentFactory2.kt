/*
 * Creates a StopChequeResultFragment whose argument bundle holds the transfer data and the apply
 * response. Each value is stored under a key computed at run time from a string and two shorts
 * taken from BitMixer's seed. The fragment reads these entries back by the same keys, so both
 * sides must compute matching keys.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

object StopChequeFragmentFactory2 {
    fun newInstance(data: StopChequeApplyTransferData, response: StopChequeApplyResponse): StopChequeResultFragment {
        return StopChequeResultFragment().apply {
            arguments = bundleOf(
                StringDecoderF.decodeText(
                    "",
                    (BitMixer.getSeedInt() xor -0x4609).toShort(),
                    (BitMixer.getSeedInt() xor -0x4b3f).toShort()
                ) to data,
                run {
                    // Decodes the key for the response entry by shifting each code point
                    val shift = (BitMixer.getSeedInt() xor -0x76d6).toShort()
                    val offset = (BitMixer.getSeedInt() xor -0x43fb).toShort()
                    // The array is sized by the string's char count, which is an upper bound on
                    // the number of code points. The index tracks how many slots are actually
                    // filled.
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // Each value is decoded, moved by shift plus its position minus offset,
                        // then re-encoded. For example, decoded 100 with shift 3 at index 2 and
                        // offset 1 gives 104.
                        codes[index] = codec.encode(codec.decode(codePoint) + shift + index - offset)
                        index++
                    }
                    String(codes, 0, index)
                } to response
            )
        }
    }
}
