/*
 * Bridges SlidingPaneLayout slide events to an RxJava observer, emitting each offset until
 * disposal, when it detaches itself from the pane.
 */
package app.ui

import android.view.View
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class PanelSlideDisposable(
    private val slidingPane: SlidingPaneLayout,
    private val observer: Observer<in Float>,
) : MainThreadDisposable(), SlidingPaneLayout.PanelSlideListener {
    override fun onPanelSlide(panel: View, slideOffset: Float) {
        // Drops offsets that arrive after disposal but before the listener is cleared.
        if (!isDisposed) {
            observer.onNext(slideOffset)
        }
    }

    override fun onPanelOpened(panel: View) {}

    override fun onPanelClosed(panel: View) {}

    override fun onDispose() {
        // MainThreadDisposable runs this on the main thread.
        slidingPane.setPanelSlideListener(null)
    }
}
