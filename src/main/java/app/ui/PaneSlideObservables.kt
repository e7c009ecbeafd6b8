/*
 * Wraps a SlidingPaneLayout in a PanelSlideObservable, exposing its slide as Float emissions.
 */
package app.ui

import androidx.slidingpanelayout.widget.SlidingPaneLayout

import io.reactivex.rxjava3.core.Observable

object PaneSlideObservables {
    @JvmStatic
    fun observeSlide(panelLayout: SlidingPaneLayout): Observable<Float> {
        return PanelSlideObservable(panelLayout)
    }
}
