/*
 * Returns the transfer-out account from a BakongTransferResponse when it is non-empty. Otherwise
 * it returns a fallback string decoded with two keys derived from PrimaryKeySource.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

internal object TransferOutAccountMapper : (BakongTransferResponse) -> String {
    override fun invoke(response: BakongTransferResponse): String {
        // A null account also takes the fallback branch, because null compared with true is false.
        return if (response.transferOutAccount?.isNotEmpty() == true) {
            response.transferOutAccount.orEmpty()
        } else {
            TwoKeyStringDecoder.decode(
                "",
                (PrimaryKeySource.key() xor -10723).toShort(),
                (PrimaryKeySource.key() xor -15370).toShort()
            )
        }
    }
}
