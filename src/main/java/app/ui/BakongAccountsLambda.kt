/*
 * Maps a Bakong info response to LiveData of its active accounts, narrowed to the default KHR or
 * USD accounts while the view model is in progress.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse.Account

internal class BakongAccountsLambda(private val viewModel: BakongBaseViewModel) :
    Function1<GetCustomerBakongInfoResponse, LiveData<List<Account>?>> {
    override fun invoke(response: GetCustomerBakongInfoResponse): LiveData<List<Account>?> {
        return MutableLiveData(
            if (viewModel.inProgress)
                response.account?.filter {
                    // isInactive == false also drops accounts whose flag is null, and a null
                    // account list gives LiveData holding null.
                    it.isInactive == false && (it.account == response.defaultAccount?.khrAccount || it.account == response.defaultAccount?.usdAccount)
                }
            else
                response.account?.filter { it.isInactive == false }
        )
    }
}
