package app.ui

import androidx.slidingpanelayout.widget.SlidingPaneLayout

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * An observable that emits slide offsets from a sliding panel layout.
 *
 * @property panel The sliding panel layout to observe.
 */
internal class PanelSlideObservable(private val panel: SlidingPaneLayout) : Observable<Float>() {
    override fun subscribeActual(observer: Observer<in Float>) {
        if (!RxMainThreadGuard.checkMainThread(observer)) {
            return
        }

        val disposable = PanelSlideDisposable(panel, observer)
        observer.onSubscribe(disposable)
        panel.setPanelSlideListener(disposable)
    }
}
