/*
 * Starts an account-details request on the host's view model for each Bakong default account and
 * dialog pair from the Rx stream, setting the loading flag first and passing both to a
 * BakongAccountsCallback; completion, errors and subscription are ignored.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongTransferObserver internal constructor(
    private val host: BakongTransferScreen,
) : Observer<Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog>> {

    override fun onNext(pair: Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog>) {
        host.viewModel.isLoading.value = true
        // Missing KHR or USD account numbers are sent as empty strings.
        host.viewModel.requestAccountDetails(
            pair.first.khrAccount ?: "",
            pair.first.usdAccount ?: "",
            BakongAccountsCallback(host, pair),
        )
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {}

    override fun onSubscribe(d: Disposable) {}
}
