/*
 * Reacts to each default-account emission by starting a transfer on the presenter's view model,
 * passing the account numbers and a DismissDialogObserver built from the same pair. Subscription,
 * errors and completion are ignored.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class DefaultAccountObserver2(
    private val presenter: KhqrPopup
) : Observer<Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>> {

    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(pair: Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>) {
        // A missing KHR or USD account number is passed as an empty string rather than null.
        presenter.viewModel.requestTransfer(
            pair.first.khrAccount ?: "",
            pair.first.usdAccount ?: "",
            DismissDialogObserver(presenter, pair)
        )
    }

    override fun onError(e: Throwable) = Unit

    override fun onComplete() = Unit
}
