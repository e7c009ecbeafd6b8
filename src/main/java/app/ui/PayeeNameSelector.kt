/*
 * Returns the response's payee when it is non-null and non-empty; otherwise returns a fallback
 * string decoded from PayeeKeySeed.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

internal object PayeeNameSelector : (BakongTransferResponse) -> String {
    override fun invoke(obj: BakongTransferResponse): String {
        return obj.payee.takeIf { it?.isNotEmpty() == true } ?: run {
            val first = (PayeeKeySeed.value() xor 0xffffeb79.toInt()).toShort()
            val seed = PayeeKeySeed.value()
            // Both decode arguments are derived from the current PayeeKeySeed value, so the
            // fallback follows that seed.
            StringDecoder.decode04(
                ",",
                first,
                (((-5766).inv() and seed) or (seed.inv() and 0x1685.inv())).toShort()
            )
        }
    }
}
