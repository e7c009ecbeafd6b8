/*
 * Maps a Bakong transfer response to its reference number, substituting a decoded fallback label
 * when the number is null or empty.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

internal class ReferenceNoExtractor: (BakongTransferResponse)-> String {

    override fun invoke(response: BakongTransferResponse): String {
        return if (response.referenceNo.isNullOrEmpty().not()) response.referenceNo!!
            else LabelCipher.decode("", (StepSeed.value() xor 0x50fc).toShort())
    }
}
