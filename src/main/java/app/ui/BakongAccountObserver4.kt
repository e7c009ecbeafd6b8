/*
 * Starts a transfer when a default account pair arrives, passing the KHR and USD account numbers
 * and a dismiss callback built from the owner and the pair.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kotlin.Pair

class BakongAccountObserver4(private val owner: BakongQrCodeFragment) : Observer<Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>> {
    override fun onNext(pair: Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>) {
        val viewModel = owner.viewModel as BakongQrViewModel
        val account = pair.first
        // Missing account numbers are passed as empty strings.
        viewModel.sendTransfer(account.khrAccount ?: "", account.usdAccount ?: "", DialogDismissCallback(owner, pair))
    }

    /**
     * Subscription, errors and completion are all ignored; only onNext acts.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
