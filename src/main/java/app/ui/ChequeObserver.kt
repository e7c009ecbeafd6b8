/*
 * Forwards each cheque status from an RxJava stream to an ActionListener2, and adds its
 * subscription to the view model's composite disposable so that clearing the container cancels it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ChequeObserver internal constructor(private val viewModel: ChequeServiceImpl,
                      private val subject: ActionListener2) : Observer<ChequeStatusModel> {
    override fun onSubscribe(d: Disposable) {
        viewModel.compositeDisposable.add(d)
    }

    override fun onNext(model: ChequeStatusModel) {
        subject.onResult(model)
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    /**
     * Completion is ignored, so the listener only ever hears results and errors.
     */
    override fun onComplete() = Unit

}
