/*
 * Observes (currency, amount) pairs and forwards each amount to the popup's view model for
 * submission.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class CurrencyPairObserver internal constructor(private val vm: KhqrPopup) : Observer<Pair<String, Double>> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(rate: Pair<String, Double>) {
        // The processing flag becomes true only for USD and false for any other currency, and it
        // is set before the amount is submitted.
        vm.viewModel.isProcessing.value = rate.first == CurrencyEnumType.USD.currencyString
        vm.viewModel.submitAmount(rate.second)
    }

    /**
     * Errors are dropped, so a failing stream leaves the view model unchanged.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
