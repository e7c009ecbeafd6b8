/*
 * Builds a BakongTransferResultFragment whose arguments bundle carries the transfer data and its
 * response, each stored under a string key computed at call time rather than written as a literal.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class ResultFragmentFactory private constructor() {

    fun createResultFragment(data: BakongTransferData,
                             response: BakongTransferResponse): BakongTransferResultFragment {
        val fragment = BakongTransferResultFragment()
        // argument keys are stored in encoded form
        val firstSeed = Iu.Tz()
        // (a or c) and (a.inv() or c.inv()) equals a xor c, so each offset is the seed XORed with
        // a constant and truncated to a Short.
        val firstOffset = ((firstSeed or 0x5568) and (firstSeed.inv() or 21864.inv())).toShort()
        val secondSeed = Iu.Tz()
        val secondOffset = ((secondSeed or 0x2d86) and (secondSeed.inv() or 11654.inv())).toShort()
        val chars = IntArray("".length)
        val reader = hg("")
        var index = 0
        // Each code taken from the reader becomes one output char from both offsets plus its
        // index, so the order of codes shapes the key.
        while (reader.pHm()) {
            val code = reader.gHm()
            val codec = kL.zz(code)
            chars[index] = codec.xhm(firstOffset + index + codec.phm(code) + secondOffset)
            index++
        }
        val dataKey = String(chars, 0, index)
        val thirdSeed = Iu.Tz()
        val fourthSeed = Iu.Tz()
        // The first offset here uses the other XOR form, (c.inv() and s) or (s.inv() and c).
        val responseKey = Yui.Iz("",
            ((13325.inv() and thirdSeed) or (thirdSeed.inv() and 0x340d)).toShort(),
            ((fourthSeed or 0x5688) and (fourthSeed.inv() or 22152.inv())).toShort())
        fragment.arguments = bundleOf(dataKey to data, responseKey to response)
        return fragment
    }
}
