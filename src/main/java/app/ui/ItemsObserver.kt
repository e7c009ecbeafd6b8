package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

// Keeps the subscription in the service's disposables and forwards results to the listener
class ItemsObserver(private val serviceImpl: ChequeServiceImpl, private val listener: OnItemsLoadedListener) : Observer<List<ChequeDeposit?>> {
    override fun onSubscribe(d: Disposable) {
        (serviceImpl.compositeDisposable).add(d)
    }

    override fun onNext(items: List<ChequeDeposit?>) {
        listener.onItemsLoaded(items.filterNotNull())
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }

    public override fun onComplete() {
    }
}
