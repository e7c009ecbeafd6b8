/*
 * An Observable of ViewEvent that, for each subscriber, installs a HierarchyChangeDisposable as
 * the ViewGroup's hierarchy-change listener.
 */
package app.ui

import android.view.ViewGroup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ViewChildObservable(private val viewGroup: ViewGroup) : Observable<ViewEvent>() {
    override fun subscribeActual(observer: Observer<in ViewEvent>) {
        // Off the main thread the subscription ends here and no listener is installed.
        if (!checkMainThread(observer)) {
            return
        }

        val listener = HierarchyChangeDisposable(viewGroup, observer)

        // onSubscribe comes first so the observer holds the disposable before any change callback
        // can reach it.
        observer.onSubscribe(listener)
        // A ViewGroup has one such listener, so a later subscriber replaces an earlier one.
        viewGroup.setOnHierarchyChangeListener(listener)
    }
}
