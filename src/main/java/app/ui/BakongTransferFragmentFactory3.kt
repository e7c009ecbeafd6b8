/*
 * Builds a BakongTransferResultFragment2 and attaches the transfer data and response to it as
 * arguments. The two Bundle keys are not literals; each is built at runtime by walking a source
 * string one code point at a time and moving every code point by an amount taken from its position
 * and from a value read from SaltSource or MaskSource.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class BakongTransferFragmentFactory3 private constructor() {

    fun newInstance(data: BakongTransferData, response: BakongTransferResponse): BakongTransferResultFragment2 {
        return BakongTransferResultFragment2().apply {
            // Decodes the bundle key for the transfer data
            val dataKeyMask = (SaltSource.value() xor 0x775a).toShort()
            val dataKeyStep = (SaltSource.value() xor 0x2f64).toShort()
            // One slot per char of the source, which is always enough because a string never has
            // more code points than chars.
            val dataKeyCodes = IntArray("".length)
            val dataKeyCursor = StringCursor("")
            var dataKeyLength = 0
            while (dataKeyCursor.hasNext()) {
                val codePoint = dataKeyCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val index = codec.toIndex(codePoint)
                // Each code index is lowered by (position * step) xor mask, so every position gets
                // its own offset before the index is mapped back to a code point.
                dataKeyCodes[dataKeyLength] = codec.fromIndex(index - ((dataKeyLength * dataKeyStep) xor dataKeyMask.toInt()))
                dataKeyLength++
            }
            // Only the first dataKeyLength slots are used, since surrogate pairs give fewer code
            // points than chars.
            val dataKey = String(dataKeyCodes, 0, dataKeyLength)

            // Decodes the bundle key for the transfer response
            val responseKeyOffset = (MaskSource.value() xor -31876).toShort()
            val responseKeyShift = (MaskSource.value() xor 0xffffa259.toInt()).toShort()
            val responseKeyCodes = IntArray("".length)
            val responseKeyCursor = StringCursor("")
            var responseKeyLength = 0
            while (responseKeyCursor.hasNext()) {
                val codePoint = responseKeyCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val index = codec.toIndex(codePoint)
                // Here each index moves by responseKeyOffset plus the position minus
                // responseKeyShift, so the offset grows by one per position.
                responseKeyCodes[responseKeyLength] = codec.fromIndex(responseKeyOffset + responseKeyLength + index - responseKeyShift)
                responseKeyLength++
            }
            val responseKey = String(responseKeyCodes, 0, responseKeyLength)

            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
            arguments = bundleOf(dataKey to data, responseKey to response)
        }
    }
}
