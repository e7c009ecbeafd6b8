/*
 * Receives an optional list of Bakong accounts as a function callback and passes it to the owning
 * fragment's static account update only when the list is not null.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class AccountsLoadedHandler(
    private val owner: BakongTransferFragment
) : (List<GetCustomerBakongInfoResponse.Account>?) -> Unit {

    override fun invoke(list: List<GetCustomerBakongInfoResponse.Account>?) {
        onAccountsLoaded(list)
    }

    fun onAccountsLoaded(list: List<GetCustomerBakongInfoResponse.Account>?) {
        // A null list is dropped silently, while an empty list is still forwarded.
        list?.let {
            BakongTransferFragment.updateAccountsFor(owner, it)
        }
    }
}
