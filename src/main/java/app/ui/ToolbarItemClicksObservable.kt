/*
 * Emits each toolbar menu item click as an RxJava event. It subscribes only on the main thread.
 */
package app.ui

import android.view.MenuItem
import android.widget.Toolbar
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ToolbarItemClicksObservable(
    private val toolbar: Toolbar
) : Observable<MenuItem>() {

    override fun subscribeActual(observer: Observer<in MenuItem>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = MenuItemClickDisposable2(toolbar, observer)
        // onSubscribe runs before the listener is installed, so the observer holds the disposable
        // before any click arrives.
        observer.onSubscribe(listener)
        toolbar.setOnMenuItemClickListener(listener)
    }
}
