/*
 * Picks the accounts from a payment info response whose flags mark them as active and financial,
 * returning a list that is never null.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

object ActiveFinancialAccountsFilter : (PreChequePaymentInfoResponse) -> List<PreChequePaymentInfoResponse.Account> {

    override fun invoke(response: PreChequePaymentInfoResponse): List<PreChequePaymentInfoResponse.Account> {
        // Comparing with == false and == true drops accounts whose flags are null, and a null
        // accounts list becomes an empty list.
        return response.accounts?.filter { account ->
            account.isInActive == false && account.isFinancial == true
        }.orEmpty()
    }

}
