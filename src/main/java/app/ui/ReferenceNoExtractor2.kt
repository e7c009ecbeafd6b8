/*
 * A function object that returns a transfer response's reference number. When that number is null
 * or empty, it returns a fallback string built by StringDecoderB.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

object ReferenceNoExtractor2: (BakongTransferResponse) -> String? {
    override fun invoke(response: BakongTransferResponse): String? {
        // Comparing with true makes a null reference number take the fallback branch too.
        return if (response.referenceNo?.isNotEmpty() == true)
            response.referenceNo
        else
            StringDecoderB.decodeWithKey(
                "",
                (PadProvider.value() xor 0x6D55).toShort()
            )
    }
}
