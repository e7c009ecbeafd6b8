package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

/** Hands the answer of a Bakong transfer to its [BakongTransferCallback]. */
class BakongTransferResultObserver internal constructor(
    private val repository: BakongTransferRepository,
    private val callback: BakongTransferCallback
) : Observer<BakongTransferResponse> {
    override fun onSubscribe(d: Disposable) {
        BakongTransferRepository.getCompositeDisposable(repository).add(d)
    }

    override fun onNext(response: BakongTransferResponse) {
        callback.onTransferResponse(response)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {
    }
}
