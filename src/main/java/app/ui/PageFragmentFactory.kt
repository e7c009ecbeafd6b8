/*
 * Builds a HomeLoanFragment for a tab index and stores the tab in its arguments bundle under a key
 * that is decoded on every call.
 */
package app.ui

import androidx.core.os.bundleOf

object PageFragmentFactory {
    fun newInstance(tab: Int): HomeLoanFragment {
        return HomeLoanFragment().apply {
            // The argument key is decoded at runtime
            val mask = (ShiftSeed.value() xor 0x3198).inv().toShort()
            val keyCodes = IntArray("".length)
            val cursor = CodePointCursor("")
            var keyLength = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.of(codePoint)
                // Each key position i shifts the source code point down by CipherKeys.TABLE[i
                // modulo table size] xor (mask + i). Only the first keyLength entries form the key
                // string.
                keyCodes[keyLength] = mapper.fromCode(mapper.toCode(codePoint) -
                        (CipherKeys.TABLE[keyLength % CipherKeys.TABLE.size].toInt() xor (mask + keyLength)))
                keyLength++
            }
            arguments = bundleOf(String(keyCodes, 0, keyLength) to tab)
        }
    }
}
