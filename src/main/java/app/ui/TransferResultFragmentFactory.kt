/*
 * Creates a BakongTransferResultFragment3 whose arguments bundle holds the transfer data and
 * response under two keys built at runtime. The data key comes from wui.uz, given two values
 * derived from Xq.Tz(). The response key is assembled code point by code point from an hg reader.
 */
package app.ui

import androidx.core.os.bundleOf
import app.ui.Xq
import app.ui.cY
import app.ui.hg
import app.ui.kL
import app.ui.wui
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class TransferResultFragmentFactory private constructor(){
    companion object{
        fun newFragment(data: BakongTransferData, response: BakongTransferResponse):BakongTransferResultFragment3{
            val fragment = BakongTransferResultFragment3()
            val dataKey = wui.uz("",
                (Xq.Tz() xor 0xffffcde6.toInt()).toShort(), (Xq.Tz() xor 0xffffc803.toInt()).toShort())
            val responseSeed = cY.Tz()
            val responseKeyBase = ((responseSeed or 0xffffc4a4.toInt()) and (responseSeed.inv() or (-15196).inv())).toShort().toInt()
            val responseCodes = IntArray("".length)
            val responseReader = hg("")
            var responseLength = 0
            while (responseReader.pHm()) {
                val code = responseReader.gHm()
                val glyph = kL.zz(code)
                var value = glyph.phm(code)
                // sum starts at 2 * responseKeyBase and the carry loop adds it once more, giving 3
                // * responseKeyBase.
                var sum = (responseKeyBase and responseKeyBase) + (responseKeyBase or responseKeyBase)
                var carry = responseKeyBase
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // total is sum plus the index. The loop below then adds the read value through xor
                // and carries, so each code becomes value + 3 * responseKeyBase + index.
                var total = (sum and responseLength) + (sum or responseLength)
                while (value != 0) {
                    val partial = total xor value
                    value = (total and value) shl 1
                    total = partial
                }
                responseCodes[responseLength] = glyph.xhm(total)
                responseLength++
            }
            val responseKey = String(responseCodes, 0, responseLength)
            // The data is stored under dataKey and the response under responseKey.
            fragment.arguments = bundleOf(dataKey to data, responseKey to response)

            return fragment
        }

    }
}
