/*
 * Holds a string decoded at class load, an extension that returns ServiceHolder's IO dispatcher,
 * and a hidden deprecated no-op.
 */
package app.ui

import kotlin.DeprecationLevel

// Decoded once when the file class is initialised.
@JvmField
val DECODED_TEXT: String = run {
    val seed = SeedHolder.getSeedInt()
    // The key combines three inputs, the KeySource seed XOR the SeedHolder seed XOR this constant
    // mask, and is then cut to a Short.
    val mask = 0x67a364f2 xor 0xbc9b8e34.toInt()
    val key = (KeySource.getSeedInt() xor (seed xor mask)).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val strategy = CodeStrategy.forCode(code)
        val shift = strategy.computeShift(code)
        val tableKey = KeyTable.keys[index % KeyTable.keys.size]
        // Each code is the table entry XOR (2 * key + index), plus the strategy shift, so the
        // position affects both the table lookup and the mix.
        codes[index] = strategy.transform((tableKey.toInt() xor (key + key + index)) + shift)
        index++
    }
    String(codes, 0, index)
}

/**
 * The receiver is not read; the dispatcher always comes from ServiceHolder.ioDispatcher.
 */
fun ServiceHolder.sharedState(): CoroutineDispatcher {
    return ServiceHolder.ioDispatcher
}

// Only carries the deprecation marker.
@Deprecated("Should not be used directly", level = DeprecationLevel.HIDDEN)
fun warmUp(holder: ServiceHolder) {}
