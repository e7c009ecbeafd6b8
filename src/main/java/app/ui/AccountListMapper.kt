package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

/** The accounts of the customer's Bakong info, for the account picker. */
internal class AccountListMapper :
    (GetCustomerBakongInfoResponse) -> LiveData<List<GetCustomerBakongInfoResponse.Account>?> {
    override fun invoke(response: GetCustomerBakongInfoResponse): LiveData<List<GetCustomerBakongInfoResponse.Account>?> =
        MutableLiveData(response.account)
}
