/*
 * Relays an accounts stream to a result callback. Each subscription is added to the repository's
 * composite disposable, values and errors pass to the relay, and completion is ignored.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class DisposingObserver(
    private val disposables: TransferRepository2,
    private val relay: ResultCallback6<AccountsResponse>
) : Observer<AccountsResponse> {

    override fun onSubscribe(d: Disposable) {
        TransferRepository2.getCompositeDisposable(disposables).add(d)
    }

    override fun onNext(response: AccountsResponse) {
        relay.onResultReceived(response)
    }

    override fun onError(e: Throwable) {
        relay.onError(e)
    }

    override fun onComplete() {
    }
}
