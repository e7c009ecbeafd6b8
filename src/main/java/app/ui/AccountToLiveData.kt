/*
 * Returns LiveData holding the first account of a possibly null list, falling back to a
 * default-constructed Account, so a null or empty list still yields a value.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

internal object AccountToLiveData : Function1<List<GetCustomerBakongInfoResponse.Account>?, LiveData<GetCustomerBakongInfoResponse.Account>> {

    override fun invoke(list: List<GetCustomerBakongInfoResponse.Account>?): LiveData<GetCustomerBakongInfoResponse.Account> {
        return MutableLiveData(list?.firstOrNull() ?: GetCustomerBakongInfoResponse.Account())
    }
}
