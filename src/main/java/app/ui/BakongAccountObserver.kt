/*
 * Reacts to each emitted pair of a default account and an optional dialog by turning on progress
 * in the fragment's view model and sending a request with the account's khrAccount and usdAccount
 * values. A BakongAccountCallback built from the same fragment and pair handles the reply.
 * Subscription, error and completion events do nothing.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kotlin.Pair

// bakong
class BakongAccountObserver(private val presenter: ExchangeRateFragment) : Observer<Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>> {

    override fun onSubscribe(d: Disposable) {

    }

    /**
     * The view model is cast to MarketingViewModel on every call, so any other view model type
     * throws ClassCastException. A null account value is sent as an empty string.
     */
    override fun onNext(defaultAccount: Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>) {
        (presenter.viewModel as MarketingViewModel).isShowProgress.value = true
        (presenter.viewModel as MarketingViewModel).sendRequest(
            defaultAccount.first.khrAccount
                ?: "",
            defaultAccount.first.usdAccount ?: "",
            BakongAccountCallback(presenter, defaultAccount)
        )
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

}
