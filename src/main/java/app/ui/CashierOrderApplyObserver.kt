/*
 * Passes a cashier order apply result from an RxJava stream to a callback: each response goes to
 * onCashierOrderApplied, and errors go to onError.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse

/**
 * Observer for cashier order apply
 */
class CashierOrderApplyObserver internal constructor(
    private val viewModel: ChequeServiceImpl,
    private val listener: CashierOrderCallback
) : Observer<CashierOrderApplyResponse> {
    /**
     * Registering in the service's composite disposable lets the subscription be disposed with
     * that container.
     */
    override fun onSubscribe(d: Disposable) { viewModel.compositeDisposable.add(d) }
    override fun onError(e: Throwable) { listener.onError(e) }
    override fun onComplete() {}
    override fun onNext(t: CashierOrderApplyResponse) {
        listener.onCashierOrderApplied(t)
    }
}
