/*
 * For each emitted pair of a default Bakong account and an optional dialog, turns on the fragment
 * view model's progress flag and sends a request with the KHR and USD account numbers, passing the
 * pair on to BakongAccountCallback; subscribe, error and complete events are ignored.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongAccountObserver2(
    private val exchangeRateFragment: ExchangeRateFragment
) : Observer<Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(data: Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>) {
        (exchangeRateFragment.viewModel as MarketingViewModel).getIsShowProgress().value = true
        (exchangeRateFragment.viewModel as MarketingViewModel).sendRequest(
            data.first.khrAccount.orEmpty(),
            data.first.usdAccount.orEmpty(),
            BakongAccountCallback(exchangeRateFragment, data)
        )
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
