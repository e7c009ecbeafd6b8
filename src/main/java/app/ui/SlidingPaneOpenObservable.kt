/*
 * Observable of a SlidingPaneLayout's open state. Each subscriber gets a PanelSlideDisposable2
 * that serves as both its disposable and the pane's slide listener, and currentValue reads isOpen
 * directly.
 */
package app.ui

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import io.reactivex.rxjava3.core.Observer

internal class SlidingPaneOpenObservable(private val pane: SlidingPaneLayout) : AbstractValueObservable<Boolean>() {
    override fun subscribeUpstream(observer: Observer<in Boolean>) {
        val listener = PanelSlideDisposable2(pane, observer)
        // onSubscribe runs before the listener is attached, so the observer can dispose before any
        // slide event reaches it.
        observer.onSubscribe(listener)
        pane.setPanelSlideListener(listener)
    }

    override fun currentValue(): Boolean = pane.isOpen
}
