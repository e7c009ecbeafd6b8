/*
 * Holds one text-change notification (view, text, start, count and after) and renders it as a
 * string. toString interleaves the five fields with separator text produced at call time. Each
 * separator comes from a different helper call or CodeStrategy loop, keyed by Short values derived
 * from seed sources, so the separators are computed afresh on every call.
 */
package app.ui

import android.widget.TextView

data class TextChangeEvent(
    val view: TextView, val text: CharSequence, val start: Int, val count: Int, val after: Int
) {
    /**
     * The order is fixed: separator, view, separator, text, separator, start, separator, count,
     * separator, after, then a trailing separator.
     */
    override fun toString(): String {
        // Each key is truncated to Short, so only the low 16 bits of each seed XOR constant
        // survive.
        val k1 = (SeedHolder.getSeedInt() xor 0x2631).toShort()
        val k2 = (SeedHolder.getSeedInt() xor 0x1607).toShort()
        return buildString {
            append(
                run {
                    val input = ""
                    val arr = IntArray(input.length)
                    var idx = 0
                    val cur = StringCursor(input)
                    while (cur.hasNext()) {
                        val code = cur.nextChar()
                        val strat = CodeStrategy.forCode(code)
                        val original = strat.computeShift(code)
                        // The mask XORs the scaled position with k1. For example, idx=1, k2=4 and
                        // k1=2 give 4 xor 2 = 6.
                        val encoded = (idx * k2) xor k1.toInt()
                        // Here the mask is subtracted from the shift rather than added, so that
                        // example passes original minus 6 to transform.
                        arr[idx] = strat.transform(original - encoded)
                        idx += 1
                    }
                    String(arr, 0, idx)
                }
            )
            // append(Any?) uses the view's own toString.
            append(this@TextChangeEvent.view)
            val k3 = (RandomSource.nextInt() xor 0x2797).toShort()
            val k4 = (RandomSource.nextInt() xor 0x3B74).toShort()
            append(
                run {
                    val input = ""
                    val arr = IntArray(input.length)
                    var idx = 0
                    val cur = StringCursor(input)
                    while (cur.hasNext()) {
                        val code = cur.nextChar()
                        val strat = CodeStrategy.forCode(code)
                        val original = strat.computeShift(code)
                        // This loop adds k3 and the position, then removes k4. For example, k3=7,
                        // idx=2, original=10 and k4=3 give transform(16).
                        val encoded = k3 + idx + original
                        arr[idx] = strat.transform(encoded - k4)
                        idx += 1
                    }
                    String(arr, 0, idx)
                }
            )
            append(this@TextChangeEvent.text)
            // This separator comes from a single helper call whose key is the low 16 bits of the
            // seed XOR constant.
            append(StorageLocator.decodeMethodName("", (SeededRandom.nextInt() xor 0xffffd3f5.toInt()).toShort()))
            append(this@TextChangeEvent.start)
            val k5 = (SeedSource.nextInt() xor 0xffff99db.toInt()).toShort()
            append(
                run {
                    val input = ""
                    val arr = IntArray(input.length)
                    var idx = 0
                    val cur = StringCursor(input)
                    while (cur.hasNext()) {
                        val code = cur.nextChar()
                        val strat = CodeStrategy.forCode(code)
                        val original = strat.computeShift(code)
                        // The table is read cyclically, so idx=5 with a four-entry table reads
                        // entry 1, which is then XORed with k5+idx.
                        val maskKey = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.size].toInt() xor (k5 + idx)
                        arr[idx] = strat.transform(original - maskKey)
                        idx += 1
                    }
                    String(arr, 0, idx)
                }
            )
            append(this@TextChangeEvent.count)
            // This separator also comes from one helper call, keyed by a fresh seed read.
            append(StringDecoder.decryptSecond("", (SeedHolder.getSeedInt() xor 0x19FC).toShort()))
            append(this@TextChangeEvent.after)
            val k6 = (RandomSource.nextInt() xor 0x3DCA).toShort()
            append(
                run {
                    val input = ""
                    val arr = IntArray(input.length)
                    var idx = 0
                    val cur = StringCursor(input)
                    while (cur.hasNext()) {
                        val code = cur.nextChar()
                        val strat = CodeStrategy.forCode(code)
                        // Only k6 plus the position is subtracted. For example, k6=3, idx=2 and a
                        // shift of 9 give transform(4).
                        arr[idx] = strat.transform(strat.computeShift(code) - (k6 + idx))
                        idx += 1
                    }
                    String(arr, 0, idx)
                }
            )
        }
    }
}
