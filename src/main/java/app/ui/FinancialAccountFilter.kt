/*
 * Picks from a cheque payment info response the accounts marked financial and not inactive, and
 * yields an empty list when the accounts are null.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal val financialAccountsOf: (PreChequePaymentInfoResponse) -> List<PreChequePaymentInfoResponse.Account> = { r ->
    r.accounts?.filter { it.isFinancial == true }
        ?.filter { it.isInActive == false }
        .orEmpty()
}
