/*
 * Returns the response's bakongTxnHashValue when it is neither null nor empty. Otherwise it falls
 * back to a string that ZipUtil.decodeString builds from two shorts, each derived from SeedSource.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

/**
 * Extracts the Bakong transaction hash from a [BakongTransferResponse].
 */
internal object TxnHashExtractor : (BakongTransferResponse) -> String {
    override fun invoke(response: BakongTransferResponse): String =
        response.bakongTxnHashValue.takeUnless { it.isNullOrEmpty() }
            ?: ZipUtil.decodeString(
                "",
                (SeedSource.value() xor 0x2e6b).toShort(),
                (SeedSource.value() xor 0x7bcd).toShort()
            )
}
