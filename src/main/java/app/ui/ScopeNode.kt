/*
 * A head node of a LockFreeNode2 ring that always reports itself active and serves as its own data
 * source. buildPath joins a decoded prefix, the argument, a decoded header, every
 * BaseRegistryEntry in ring order with a decoded separator between them, and a decoded tail.
 * toString supplies a decoded label to buildPath only when RuntimeChecks.isAssertionsPassed() is
 * true; otherwise it uses the default.
 */
package app.ui

class ScopeNode : LockFreeNode2(), ActiveScope {
    override fun isActive(): Boolean = true

    override fun getDataSource(): ScopeNode = this

    fun buildPath(s: String): String {
        // The prefix key comes from SaltSource XORed with a fixed mask.
        val builder = StringBuilder(StorageLocator.decodeStoragePath("", (SaltSource.value() xor 0xffffa611.toInt()).toShort()))
        builder.append(s)

        // Text decoded in place from an encoded string.
        val headOffset = (BitMixer.getSeedInt() xor 0x1d42).toShort()
        val headStep = (BitMixer.getSeedInt() xor 0x2d4b).toShort()
        val headCodes = IntArray("".length)
        val headCursor = CharCursor("")
        var headIndex = 0
        while (headCursor.hasNext()) {
            val code = headCursor.next()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // Keys repeat by index modulo the table size; with four keys, index 5 uses keys[1].
            val key = KeyTable.keys[headIndex % KeyTable.keys.size]
            // The mix grows linearly: index 2 with step 3 and offset 1 gives 7.
            val mixed = headIndex * headStep + headOffset
            headCodes[headIndex] = strategy.transform(shift - (key.toInt() xor mixed))
            headIndex++
        }
        builder.append(String(headCodes, 0, headIndex))

        // The walk starts after this head and ends only on arriving back at it, so the ring must
        // lead back to this node.
        var current = getRawNext() as LockFreeNode2
        var isFirst = true
        while (current != this) {
            // Nodes of other types are still stepped over but print nothing.
            if (current is BaseRegistryEntry) {
                // Separators go only between entries: entries A, B and C print as A, gap, B, gap,
                // C.
                if (isFirst) {
                    isFirst = false
                } else {
                    // Text placed between two entries, decoded in place.
                    val gapOffset = (BitMixer.getSeedInt() xor 0x1486).toShort()
                    val gapShift = (BitMixer.getSeedInt() xor 0x5477).toShort()
                    val gapCodes = IntArray("".length)
                    val gapCursor = CharCursor("")
                    var gapIndex = 0
                    while (gapCursor.hasNext()) {
                        val code = gapCursor.next()
                        val strategy = CodeStrategy.forCode(code)
                        // Each gap code is reduced by the offset plus its index, then by the
                        // shift.
                        gapCodes[gapIndex] = strategy.transform(strategy.computeShift(code) - (gapOffset + gapIndex) - gapShift)
                        gapIndex++
                    }
                    builder.append(String(gapCodes, 0, gapIndex))
                }
                builder.append(current)
            }
            current = current.nextNode
        }

        val tailFirst = OffsetSource.value()
        val tailSecond = OffsetSource.value()
        // The tail is decoded from two OffsetSource values, each XORed with a mask and then
        // bit-inverted.
        return builder.append(
            StringCodec.decodeWithPair(
                "",
                (tailFirst xor 0x420d).inv().toShort(),
                (tailSecond xor 0x16b6).inv().toShort()
            )
        ).toString()
    }

    override fun toString(): String =
        if (RuntimeChecks.isAssertionsPassed()) {
            val base = (RandomSource.nextInt() xor 0x450b).toShort()
            val bias = (RandomSource.nextInt() xor 0x6385).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val strategy = CodeStrategy.forCode(code)
                codes[index] = strategy.transform(base + index + strategy.computeShift(code) + bias)
                index++
            }

            buildPath(String(codes, 0, index))
        } else {
            super.toString()
        }
}
