/*
 * Builds a CodeSelectionDialog whose arguments bundle carries the given index and type list; both
 * bundle keys are produced at call time by shifting each character code of an encoded string by a
 * seed-derived key plus the character's position.
 */
package app.ui

import androidx.core.os.bundleOf

/**
 * The private constructor means no instance exists; only the companion's factory is used.
 */
class FragmentFactory private constructor() {
    companion object {
        fun createWithArgs(index: Int, types: List<String>): CodeSelectionDialog =
            CodeSelectionDialog().apply {
                val indexKey = run {
                    // The 16-bit key comes from KeySeed xor a constant; each character is lowered
                    // by three times the key plus its index, e.g. key 5 at index 2 subtracts 17.
                    val key = (KeySeed.value() xor 0x26e).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = CharCursor(encoded)
                    var position = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[position] = codec.fromCode(codec.toCode(ch) - (key + key + key + position))
                        position++
                    }
                    // Only the filled slots are used, so the key's length equals the number of
                    // characters read.
                    String(codes, 0, position)
                }
                val typesKey = run {
                    // Same scheme with another seed, but each character is lowered by just key
                    // plus index, e.g. key 5 at index 2 subtracts 7.
                    val key = (CipherSeed.value() xor 0x5a3c).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = CharCursor(encoded)
                    var position = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[position] = codec.fromCode(codec.toCode(ch) - (key + position))
                        position++
                    }
                    String(codes, 0, position)
                }
                // The index is stored as an Int and the types as a list, under the two derived
                // keys.
                arguments = bundleOf(
                    indexKey to index,
                    typesKey to types
                )
            }
    }
}
