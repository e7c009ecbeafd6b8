/*
 * Forwards exchange-rate results and failures to a callback, registering its subscription with the
 * fetcher's disposables.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse

class ExchangeRatesObserver(
    private val repository: ExchangeRatesFetcher,
    private val callback: ExchangeRatesCallback2
) : Observer<ExchangeRatesResponse> {

    override fun onSubscribe(d: Disposable) {
        // Adding the subscription to the fetcher's disposables lets the fetcher dispose it later.
        repository.compositeDisposable.add(d)
    }

    override fun onNext(response: ExchangeRatesResponse) {
        callback.onRatesLoaded(response)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {
    }
}
