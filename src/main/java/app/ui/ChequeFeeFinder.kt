/*
 * Picks, for a cheque account, the fee in the view model's cheque info whose service type equals a
 * string decoded from a seed-derived key and whose currency equals the account's currency.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class ChequeFeeFinder(
    private val host: StopChequeViewModel,
) : (PreChequePaymentInfoResponse.Account) -> PreChequePaymentInfoResponse.Fee {
    override fun invoke(account: PreChequePaymentInfoResponse.Account): PreChequePaymentInfoResponse.Fee {
        // The first fee matching both wins; a fee with a null service type or currency never
        // matches, and missing cheque info or fees yields the empty Fee.
        return host.chequeInfo.value
            ?.fees
            ?.filter { fee ->
                fee.feeServiceType?.equals(
                    KeySeed.value().let { seed ->
                        MaskedStringDecoder.decode(
                            "7",
                            ((seed or 0xffffafc1.toInt()) and (seed.inv() or (-20543).inv())).toShort(),
                        )
                    },
                ) == true
            }
            ?.firstOrNull { fee -> fee.feeCurrency?.equals(account.currency) == true }
            // Falls back to an empty fee when none matches the account currency.
            ?: PreChequePaymentInfoResponse.Fee()
    }
}
