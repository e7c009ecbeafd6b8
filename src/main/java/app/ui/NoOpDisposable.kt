/*
 * Singleton with no effect for both Disposable2 and ChildLink: dispose does nothing,
 * childCancelled always returns false, and parent is always null. Only toString does work,
 * building its text at runtime from a key and a shared table.
 */
@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

object NoOpDisposable : Disposable2, ChildLink {
    override fun dispose() {}
    override fun childCancelled(cause: Throwable): Boolean = false
    override val parent: Job? get() = null

    override fun toString(): String {
        val key = (MaskSeed.value() xor 7880).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CodePointCodec.of(point)
            // Each ordinal is reduced by the table entry at index modulo table size XORed with key
            // plus index, so the table repeats every table.size code points.
            codes[index] = codec.fromOrdinal(
                codec.toOrdinal(point) - (KeyTable.table[index % KeyTable.table.size].toInt() xor (key + index))
            )
            index++
        }
        return String(codes, 0, index)
    }
}
