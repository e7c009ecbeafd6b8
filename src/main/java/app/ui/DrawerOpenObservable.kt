/*
 * Emits whether the drawer at the given gravity is open, reading the current state directly and
 * tracking changes through a drawer listener.
 */
package app.ui

import androidx.drawerlayout.widget.DrawerLayout
import io.reactivex.rxjava3.core.Observer

internal class DrawerOpenObservable(
    private val drawer: DrawerLayout,
    private val gravity: Int
) : AbstractValueObservable<Boolean>() {

    override fun currentValue(): Boolean = drawer.isDrawerOpen(gravity)

    override fun subscribeUpstream(observer: Observer<in Boolean>) {
        // When the check fails the method returns without subscribing and without adding a
        // listener.
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }

        val listener = DrawerStateDisposable(drawer, gravity, observer)
        // The observer receives the disposable before the listener is registered.
        observer.onSubscribe(listener)
        drawer.addDrawerListener(listener)
    }
}
