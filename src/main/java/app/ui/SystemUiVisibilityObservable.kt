/*
 * Emits a view's system UI visibility flags to a subscriber only when checkMainThread passes. One
 * object serves both as the listener and as the disposable handed to the observer.
 */
package app.ui

import android.view.View

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class SystemUiVisibilityObservable(view: View) : Observable<Int>() {
    private val view: View

    override fun subscribeActual(observer: Observer<in Int>) {
        if (checkMainThread(observer)) {
            val listener = SystemUiVisibilityDisposable(view, observer)
            observer.onSubscribe(listener)
            // A view holds a single such listener, so this subscription replaces any listener set
            // earlier.
            view.setOnSystemUiVisibilityChangeListener(listener)
        }
    }

    init {
        this.view = view
    }
}
