/*
 * Picks one account from a possibly null account list and wraps it in a new MutableLiveData on
 * each call. While the owner is in progress it prefers the account whose currency matches the
 * owner's remark; otherwise it takes the first account.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class AccountSelector(private val owner: BakongBaseViewModel) : (List<GetCustomerBakongInfoResponse.Account>?) -> LiveData<GetCustomerBakongInfoResponse.Account> {
    override fun invoke(p1: List<GetCustomerBakongInfoResponse.Account>?): LiveData<GetCustomerBakongInfoResponse.Account> {
        return if (owner.inProgress) {
            // For example, with accounts [USD, KHR], inProgress true and remark KHR, this yields
            // the KHR account. A null or empty list falls through to a default-constructed
            // Account.
            val defaultExchangeRate =
                p1?.find { it.money?.currency == owner.remark.value ?: "" }
                    ?: p1?.firstOrNull() ?: GetCustomerBakongInfoResponse.Account()
            MutableLiveData(defaultExchangeRate)
        } else MutableLiveData(p1?.firstOrNull() ?: GetCustomerBakongInfoResponse.Account())
    }
}
