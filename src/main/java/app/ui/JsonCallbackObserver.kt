/*
 * Relays a JSON result or an error to a callback, registering the subscription with the
 * presenter's disposables.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

class JsonCallbackObserver(
    private val presenter: HousingLoanPresenter,
    private val callback: SuccessCallback
) : Observer<JSONObject> {
    override fun onSubscribe(d: Disposable) {
        // The presenter owns this subscription through its compositeDisposable.
        presenter.compositeDisposable.add(d)
    }

    override fun onNext(json: JSONObject) {
        callback.onSuccess(json)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() { /* no-op */ }
}
