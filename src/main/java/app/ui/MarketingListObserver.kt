/*
 * RxJava observer that forwards marketing list results and errors to an optional listener.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListResponse

class MarketingListObserver internal constructor(
    private val loader: MarketingListLoader,
    private val listener: MarketingListListener?,
) : Observer<GetMarketingListResponse> {

    override fun onSubscribe(disposable: Disposable) {
        // The subscription is registered with the loader's composite, so disposing that composite
        // stops the request.
        loader.compositeDisposable.add(disposable)
    }

    /**
     * With no listener, results and errors are silently dropped.
     */
    override fun onNext(result: GetMarketingListResponse) =
        listener?.onMarketingListLoaded(result) ?: Unit

    override fun onError(error: Throwable) =
        listener?.onError(error) ?: Unit

    override fun onComplete() {}
}
