/*
 * Watches a single Boolean result and adds its subscription to the repository's composite
 * disposable. A true result calls the listener's onFinish.
 */
package app.ui

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class LoanSingleObserver internal constructor(
    private val loanRepository: QuickLoginRepository3,
    private val callback: ProgressListener
) : SingleObserver<Boolean> {

    override fun onSubscribe(d: Disposable) {
        loanRepository.compositeDisposable.add(d)
    }

    override fun onSuccess(t: Boolean) {
        handleResult(t)
    }

    /**
     * A false result does nothing, so the listener gets no finish signal.
     */
    fun handleResult(isSuccess: Boolean) {
        if (isSuccess) {
            callback.onFinish()
        }
    }

    override fun onError(e: Throwable) {
        callback.onStart()
    }
}
