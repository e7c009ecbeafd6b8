/*
 * Passes each emitted list of bank codes to the callback and registers its subscription with the
 * repository's composite disposable, so the repository can cancel it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

class BankCodeObserver internal constructor(
    private val repository: BakongTransferRepository,
    private val callback: BankCodeCallback
) : Observer<List<BakongBankCodeInfo>> {

    override fun onSubscribe(d: Disposable) {
        repository.getCompositeDisposable().add(d)
    }

    override fun onNext(bankCodeList: List<BakongBankCodeInfo>) {
        this@BankCodeObserver.callback.onBankCodesLoaded(bankCodeList)
    }

    override fun onError(e: Throwable) {
        // Errors reach the callback as an empty list, so the callback cannot tell a failure from a
        // result with no codes.
        callback.onBankCodesLoaded(emptyList())
    }

    override fun onComplete() {
        // No-op
    }
}
