/*
 * Gives a recipient's description, or a string built at runtime when the stored one is empty.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData

internal object DescriptionDefaulter : Function1<BakongTransferData, String> {
    override fun invoke(recipient: BakongTransferData): String {
        // The fallback lambda runs only for an empty description.
        return recipient.description.ifEmpty {
            // The two seed reads each feed one short argument, after xor and inversion.
            val firstSeed = MaskSeed.value()
            val secondSeed = MaskSeed.value()
            ArchiveScanner.obfCache("", (firstSeed xor 0x416b).inv().toShort(), (secondSeed xor 0x397a).inv().toShort())
        }
    }
}
