/*
 * Creates an OverdueRepayFragment2 whose arguments hold the transfer data under a key. The key is
 * built at call time from code points and two values derived from OffsetKey.
 */
package app.ui

import androidx.core.os.bundleOf
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData

object OverdueRepayFragmentFactory2 {

    fun newInstance(data: OverdueRepayLoanTransferData): OverdueRepayFragment2 {
        // Decode the obfuscated argument key.
        val offset = OffsetKey.value()
        val shift = (((-19483).inv() and offset) or (offset.inv() and 0x4c1a.inv())).toShort().toInt()
        val offset2 = OffsetKey.value()
        val bias = (((-5907).inv() and offset2) or (offset2.inv() and 0x1712.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            // (shift and index) + (shift or index) equals shift + index, so each code point drops
            // by shift + index + bias; e.g. shift 10 at index 3 gives 2 + 11 = 13.
            codes[index] = codec.encode(codec.decode(codePoint) - ((shift and index) + (shift or index)) - bias)
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        val argumentKey = String(codes, 0, index)

        val qrFrg = OverdueRepayFragment2()

        val qrBundle = bundleOf(
            argumentKey to (data as? Serializable)
        )

        qrFrg.arguments = qrBundle

        return qrFrg
    }
}
