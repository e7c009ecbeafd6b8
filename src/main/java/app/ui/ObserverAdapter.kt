/*
 * Forwards AnnouncementData and errors from an Rx stream to a nullable listener, adding each
 * subscription to the owner's composite disposable so disposing that container stops the stream.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ObserverAdapter(
    private val owner: TransferRepository2,
    private val listener: ResultListener3?,
) : Observer<AnnouncementData> {

    override fun onSubscribe(d: Disposable) {
        TransferRepository2.getCompositeDisposable(owner).add(d)
    }

    override fun onNext(cq: AnnouncementData) {
        listener?.onSelected(cq)
    }

    override fun onError(e: Throwable) {
        listener?.onError(e)
    }

    /**
     * Completion brings no data, so the listener is not told.
     */
    override fun onComplete() {
        // nothing needed
    }
}
