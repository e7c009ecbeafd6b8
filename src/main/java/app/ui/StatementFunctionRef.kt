/*
 * Builds a three-argument function reference that forwards to OwnedMutex.onLockFailure. Its owner
 * name and signature strings are produced by key-based decoders when the object is created.
 */
package app.ui

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal object StatementFunctionRef : FunctionReferenceImpl(3, OwnedMutex::class.java, decodeOwnerName(), decodeSignature(), 0), Function3<OwnedMutex, Any?, Any?, Any?> {
    override fun invoke(p1: OwnedMutex, p2: Any?, p3: Any?): Any? {
        return p1.onLockFailure(p2, p3)
    }
}

private fun decodeSignature(): String {
    val seed = RandomSource.nextInt()
    // This is equivalent to seed xor 0x65c8, truncated to 16 bits.
    val key = ((seed or 0x65c8) and (seed.inv() or 26056.inv())).toShort()
    val chars = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextChar()
        val strategy = CodeStrategy.forCode(codePoint)
        val shifted = strategy.computeShift(codePoint)
        // Adds the key to itself using only bitwise operations.
        var sum: Int = key.toInt()
        var carry: Int = key.toInt()
        // The loop ends once no carry remains, which leaves twice the key in sum.
        while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
        }
        // (sum and index) + (sum or index) equals sum + index, so each character's shift also
        // grows with its position.
        chars[index] = strategy.transform(shifted - ((sum and index) + (sum or index)))
        index++
    }
    return String(chars, 0, index)
}

private fun decodeOwnerName(): String {
    val seed = SeedProvider3.nextInt()
    // Uses the same seed-xor-constant key derivation as decodeSignature, here with 0x5d76.
    return StringDecoderA.decodeClassName("", ((seed or 0x5d76) and (seed.inv() or 23926.inv())).toShort())
}
