/*
 * Observer that passes cheque record lists and errors to a listener. Each subscription goes into
 * the service's composite disposable, so clearing that composite ends the stream. Completion is
 * ignored.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ListSubscriber internal constructor(
    private val disposables: ChequeServiceImpl,
    private val downstream: TransferResultListener3
) : Observer<List<ChequeRecord>> {

    override fun onSubscribe(d: Disposable) {
        disposables.compositeDisposable.add(d)
    }

    override fun onNext(transfer: List<ChequeRecord>) = downstream.onTransfersReceived(transfer)

    override fun onError(throwable: Throwable) = downstream.onError(throwable)

    override fun onComplete() = Unit
}
