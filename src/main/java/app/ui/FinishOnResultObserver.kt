/*
 * Observer that finishes the host fragment's activity on every emitted item; subscription, errors
 * and completion are ignored.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class FinishOnResultObserver internal constructor(
    private val host: TransferAmountFragment
) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(payload: Any) {
        // A non-Boolean payload throws ClassCastException; the Boolean value itself is not used.
        onResult(payload as Boolean)
    }

    fun onResult(result: Boolean) {
        host.requireActivity().finish()
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() = Unit
}
