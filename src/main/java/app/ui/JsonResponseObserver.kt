/*
 * Forwards RxJava JsonObject emissions and errors to a listener, adding each subscription to the
 * submitter's composite disposable so it is disposed with the others; completion is ignored.
 */
package app.ui

import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class JsonResponseObserver internal constructor(
    private val disposables: ReportSubmitter,
    private val listener: JsonResultListener
) : Observer<JsonObject> {

    override fun onSubscribe(d: Disposable) {
        disposables.compositeDisposable.add(d)
    }

    override fun onNext(t: JsonObject) {
        listener.onJsonReceived(t)
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }

    override fun onComplete() { }
}
