/*
 * Receives KHQR code info lists from a Single and adds its subscription to the repository's
 * composite disposable. It passes only the first entry to the listener.
 */
package app.ui

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.room.KHQRCodeInfo

class KhqrInfoSingleObserver internal constructor(
    private val disposables: BakongTransferRepository,
    private val callback: QrInfoListener
) : SingleObserver<List<KHQRCodeInfo>> {

    override fun onSubscribe(d: Disposable) {
        BakongTransferRepository.getCompositeDisposable(disposables).add(d)
    }

    override fun onSuccess(list: List<KHQRCodeInfo>) {
        // An empty list notifies nothing.
        list.firstOrNull()?.let { callback.onQrInfoReceived(it) }
    }

    override fun onError(e: Throwable) {
    }
}
