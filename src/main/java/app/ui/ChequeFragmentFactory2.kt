/*
 * Builds an ItemListFragment whose argument Bundle carries the given account list plus one extra
 * key/value pair. The list key comes from ArchiveScanner, and the extra key and value come from
 * two character loops driven by CodeStrategy. Each loop uses two Short keys taken from seed
 * sources, so all three strings are computed at call time.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kotlin.jvm.internal.DefaultConstructorMarker

class ChequeFragmentFactory2 private constructor() {

    /**
     * Takes a marker that is ignored and delegates to the private no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Returns a fresh fragment on every call, and nothing is cached between calls.
     */
    fun createArgs(
        list: List<PreChequePaymentInfoResponse.Account>
    ): ItemListFragment {
        val v = ItemListFragment()
        val listKey = ArchiveScanner.decodeStringC("", (SeededRandom.nextInt() xor 0x72CE.inv()).toShort())
        // toShort keeps only the low 16 bits of each seed XOR constant.
        val k1 = (SecureRandomSource.nextInt2() xor 0x3EB3).toShort()
        val k2 = (SecureRandomSource.nextInt2() xor 0x72DF).toShort()
        val key = run {
            val input = ""
            val arr = IntArray(input.length)
            var idx = 0
            val cur = StringCursor(input)
            while (cur.hasNext()) {
                val code = cur.nextChar()
                val strat = CodeStrategy.forCode(code)
                val original = strat.computeShift(code)
                // Each output code combines both keys, the position and the strategy's shift. For
                // example, k1=5, idx=1, original=10 and k2=2 give transform(18).
                arr[idx] = strat.transform(k1 + idx + original + k2)
                idx += 1
            }
            String(arr, 0, idx)
        }
        val k3 = (SeedGenerator.getSeedInt() xor 0x3EA6).toShort()
        val k4 = (SeedGenerator.getSeedInt() xor 0x5A65).toShort()
        val value = run {
            val input = ""
            val arr = IntArray(input.length)
            var idx = 0
            val cur = StringCursor(input)
            while (cur.hasNext()) {
                val code = cur.nextChar()
                val strat = CodeStrategy.forCode(code)
                val original = strat.computeShift(code)
                // This loop scales the position by k4 and XORs it with k3 before adding the shift.
                // For example, idx=2, k4=3 and k3=1 give 6 xor 1 = 7.
                val encoded = (idx * k4) xor k3.toInt()
                arr[idx] = strat.transform(encoded + original)
                idx += 1
            }
            String(arr, 0, idx)
        }
        // If listKey and key were equal, bundleOf would keep only the later pair and the list
        // would be lost.
        v.arguments = bundleOf(listKey to list, key to value)
        return v
    }
}
