/*
 * Builds a BakongConfirmFragment whose arguments bundle holds the given transfer data under a key
 * computed at call time from seed values, a shared key table and a stored string.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData

/**
 * Factory for [BakongConfirmFragment]. Encapsulates creation and argument binding.
 */
class BakongTransferFragmentFactory2 private constructor() {
    fun newInstance(data: BakongTransferData) = BakongConfirmFragment().apply {
        // The argument key is stored encoded
        val keyBase = (SpinSeed.value() xor -13719).toShort()
        val keyStep = (SpinSeed.value() xor -18718).toShort()
        val keyChars = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each position's key mixes the table entry at that index, wrapping by table size,
            // with keyLength * keyStep + keyBase, so the shift differs at every position.
            val key = KeyTable.keys[keyLength % KeyTable.keys.size].toInt() xor (keyLength * keyStep + keyBase)
            keyChars[keyLength] = codec.encode(codec.decode(codePoint) - key)
            keyLength++
        }
        arguments = bundleOf(String(keyChars, 0, keyLength) to data)
    }
}
