package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** The answer of the wallet form's KYC notice (PayeeInfoHandler): on "continue" the transfer goes on. */
internal class BooleanObserver3(private val fragment: BakongTransferFragment) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(confirmed: Any) {
        if (confirmed == true) {
            BakongTransferFragment.submitTransferFor(fragment)
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
