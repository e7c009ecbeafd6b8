/*
 * Builds a LoanScheduleFragment whose arguments bundle holds the schedule list and the currency
 * string. The two bundle keys are computed at call time from seed values instead of being written
 * as literals, so both keys must be rebuilt the same way wherever the fragment reads them.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

object LoanAmortizationFactory {
    fun newInstance(scheduleList: List<LoanAmortizationData>, currency: String): LoanScheduleFragment {
        val keyBase = (SaltSeed.value() xor 0x7fec).toShort()
        val saltSeed = SaltSeed.value()
        val keyOffset = ((saltSeed or 0x4aeb) and (saltSeed.inv() or 19179.inv())).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = CharCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val ch = keyCursor.next()
            val codec = CharCodec.forChar(ch)
            // Each char is decoded by its codec, reduced by keyBase plus its index, raised by
            // keyOffset, then re-encoded, so later chars shift further.
            keyCodes[keyLength] = codec.encode(codec.decode(ch) - (keyBase + keyLength) + keyOffset)
            keyLength++
        }
        val ARG_SCHEDULE_LIST = String(keyCodes, 0, keyLength)
        val xorSeed = XorSeed.value()
        // The second key comes from StringUnmasker, using a short key mixed from XorSeed.
        val ARG_ACCOUNT_TYPE = StringUnmasker.unmask("", ((xorSeed or 0x58e9) and (xorSeed.inv() or 22761.inv())).toShort())
        return LoanScheduleFragment().apply {
            arguments = bundleOf(
                ARG_SCHEDULE_LIST to scheduleList,
                ARG_ACCOUNT_TYPE to currency
            )
        }
    }
}
