/*
 * Rx observer that, for each emitted item, casts it to Boolean and asks the dialog's view model to
 * start quick login, ignoring errors, completion and subscription.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ActionObserver(
    private val dialog: FingerprintDialog,
) : Observer<Any> {

    override fun onNext(t: Any) {
        // A non-Boolean item makes this cast throw ClassCastException.
        handleResult(t as Boolean)
    }

    fun handleResult(result: Boolean) {
        dialog.viewModel.startQuickLogin()
    }

    override fun onError(t: Throwable) {
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
