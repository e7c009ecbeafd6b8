/*
 * Turns a view's attach and detach events into an Observable. Each subscriber that passes the
 * main-thread check gets a ViewAttachDisposable, which is both its disposable and the listener
 * added to the view.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ViewAttachObservable3(private val view: View) : Observable<ViewKeyBase>() {
    override fun subscribeActual(observer: Observer<in ViewKeyBase>) {
        if (RxMainThreadGuard.checkMainThread(observer)) {
            val disposable = ViewAttachDisposable(view, observer)
            // onSubscribe runs before the listener is added, so the observer already holds its
            // disposable when the listener starts receiving events.
            observer.onSubscribe(disposable)
            view.addOnAttachStateChangeListener(disposable)
        }
    }
}
