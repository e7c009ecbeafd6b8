/*
 * Sends each list of Bakong bank codes from an RxJava stream to a BankCodeCallback. The
 * subscription is added to the repository's disposables, and only onNext reaches the callback.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

class BankCodeObserver5 internal constructor(
    private val repository: BakongTransferRepository,
    private val callback: BankCodeCallback
) : Observer<List<BakongBankCodeInfo>> {

    override fun onSubscribe(d: Disposable) {
        // The repository holds this subscription so that clearing its disposables also ends this
        // stream.
        BakongTransferRepository.getDisposables(repository).add(d)
    }
    override fun onNext(bakongBaks: List<BakongBankCodeInfo>) {
        callback.onBankCodesLoaded(bakongBaks)
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
