package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

/**
 * Lambda implementation of [Function1] that extracts the transfer-in account identifier from
 * [BakongTransferResponse] (phone number or account number), falling back to a default text when empty.
 */
internal object TransferInAccountExtractor : (BakongTransferResponse) -> String {

    override fun invoke(response: BakongTransferResponse): String {
        val accountNumber = when {
            response.queryCondition == 5 -> response.phoneNumber.orEmpty()
            else -> response.transferInAccount.orEmpty()
        }
        return accountNumber.takeIf { it.isNotEmpty() }
            ?: TextDecoder.decode(
                "",
                (SeededRandom.nextInt() xor 0xFFFFDCEE.toInt()).toShort(),
                (SeededRandom.nextInt() xor 0x59BA).inv().toShort()
            )
    }
}
