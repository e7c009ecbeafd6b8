/*
 * Reports a DrawerLayout's open and closed states to an Rx observer as true and false, but only
 * for the drawer whose gravity matches; disposing detaches the listener.
 */
package app.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class DrawerStateDisposable(
    private val drawer: DrawerLayout, private val gravity: Int,
    private val observer: Observer<in Boolean>
) :
    MainThreadDisposable(), DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerClosed(view: View) {
        // Events from drawers of other gravities are skipped, as are events that arrive after
        // disposal.
        if (!isDisposed && (view.layoutParams as DrawerLayout.LayoutParams).gravity == gravity) {
            observer.onNext(false)
        }
    }

    override fun onDrawerOpened(view: View) {
        if (!isDisposed && (view.layoutParams as DrawerLayout.LayoutParams).gravity == gravity) {
            observer.onNext(true)
        }
    }

    override fun onDrawerSlide(view: View, slideOffset: Float) {}

    /**
     * MainThreadDisposable runs this on the main thread, removing the listener so the drawer stops
     * reaching the observer.
     */
    override fun onDispose() {
        drawer.removeDrawerListener(this)
    }
}
