package app.ui

import io.reactivex.rxjava3.core.Observable

/** Repository of the exchange-rate screens (missing from the source; written from its callers). */
class ExchangeRatesFetcher : BasePresenter() {

    /** Posts the exchange-rate request; the answer is the encrypted rate table as text. */
    val exchangeRates: Observable<String>
        get() = ApiHelper.getInstance().bankingApi.ExchangeRateArea(TokenStore.getInstance().token, "")

    fun fetchExchangeRates(callback: ExchangeRatesCallback2) {
        Observable.just(0).flatMap(SourceMapper7(this)).map(ExchangeRatesParser(this))
            .compose(ioToMainTransformer()).subscribe(ExchangeRatesObserver(this, callback))
    }
}
