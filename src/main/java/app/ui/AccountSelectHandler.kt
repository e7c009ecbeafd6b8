/*
 * Passes a selected account to the fragment's showAccountInfoStatic; a null account throws
 * NullPointerException at the !! assertion.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

class AccountSelectHandler(private val target: PreChequePaymentFragment) :
    Function1<PreChequePaymentInfoResponse.Account?, Unit> {

    override fun invoke(account: PreChequePaymentInfoResponse.Account?) {
        target.showAccountInfoStatic(account!!)
    }
}
