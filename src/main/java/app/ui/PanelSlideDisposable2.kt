/*
 * Turns a SlidingPaneLayout's open and close events into true and false values for an Rx observer
 * until disposed.
 */
package app.ui

import android.view.View
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

class PanelSlideDisposable2(
    private val pane: SlidingPaneLayout,
    private val observer: Observer<in Boolean>
) : MainThreadDisposable(), SlidingPaneLayout.PanelSlideListener {

    /**
     * Slide progress is not reported; only the final open or closed states emit.
     */
    override fun onPanelSlide(panel: View, slideOffset: Float) {}

    override fun onPanelOpened(panel: View) {
        // Events arriving after disposal are dropped.
        if (!isDisposed) {
            observer.onNext(true)
        }
    }

    override fun onPanelClosed(panel: View) {
        if (!isDisposed) {
            observer.onNext(false)
        }
    }

    override fun onDispose() {
        // Disposal clears whatever slide listener the pane holds.
        pane.setPanelSlideListener(null)
    }
}
