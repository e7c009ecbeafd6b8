/*
 * Creates a LoanStatementFragment that carries the statement list in its arguments bundle, stored
 * under a key rebuilt on each call.
 */
package app.ui

import androidx.core.os.bundleOf

import java.io.Serializable

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData

object StatementFragmentFactory {
    fun newInstance(list: List<HomeLoanStatementData>): LoanStatementFragment {
        val seed = SecureRandomSource.nextInt2()
        // key1 reduces to seed xor 0x01d3, cut to Short. Each code point at index i then becomes
        // transform(shift - (3 * key1 + i)).
        val key1 = ((467.inv() and seed) or (seed.inv() and 0x01d3)).toShort()
        val sTrs = run {
            val input = ""
            val out = IntArray(input.length)
            var i = 0
            val cursor = StringCursor(input)
            while (cursor.hasNext()) {
                val cp = cursor.nextChar()
                val handler = CodeStrategy.forCode(cp)
                val shift = handler.computeShift(cp)

                val scale = key1 + key1 + key1
                val combined = shift - (scale + i)
                out[i] = handler.transform(combined)
                i++
            }
            String(out, 0, i)
        }
        // A list whose runtime class is not Serializable is stored as null rather than failing, so
        // the fragment then receives no list under this key.
        val bundle = bundleOf(sTrs to (list as? Serializable))
        val fragment = LoanStatementFragment()
        fragment.arguments = bundle
        return fragment
    }

}
