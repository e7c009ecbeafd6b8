/*
 * Adapts an account-selection callback into a Kotlin function type that forwards each chosen
 * account to the owning fragment.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class AccountSelectAction(private val owner: PreChequePaymentFragment) : Function1<PreChequePaymentInfoResponse.Account?, Unit> {
    override fun invoke(account: PreChequePaymentInfoResponse.Account?) {
        onAccountSelected(account)
    }

    fun onAccountSelected(account: PreChequePaymentInfoResponse.Account?) {
        // The non-null assertion throws if the caller passes null.
        owner.onSelectedAccount(account!!)
    }
}
