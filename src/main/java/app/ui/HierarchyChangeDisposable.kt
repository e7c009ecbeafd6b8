/*
 * Sends a view group's child additions to an Rx observer as ViewPair3 events and removals as
 * ViewPair events. Disposing clears the group's hierarchy listener.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class HierarchyChangeDisposable(
    private val viewGroup: ViewGroup,
    private val observer: Observer<in ViewEvent>
) :
    MainThreadDisposable(), ViewGroup.OnHierarchyChangeListener {
    /**
     * Once disposed, callbacks are dropped rather than sent to the observer.
     */
    override fun onChildViewAdded(parent: View, child: View) = when(isDisposed) {
        false -> observer.onNext(ViewPair3(viewGroup, child))
        else ->  Unit
    }
    override fun onChildViewRemoved(parent: View, child: View) = when (isDisposed) {
        false ->  observer.onNext(ViewPair(viewGroup, child))
        else ->  Unit
    }
    override fun onDispose() = viewGroup.setOnHierarchyChangeListener(null)
}
