/*
 * Sliding pane bindings that provide the open state as an observable, a consumer that applies an
 * open state, and a stream of slide offsets.
 */
package app.ui

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

fun SlidingPaneLayout.openState(): AbstractValueObservable<Boolean> {
    return SlidingPaneOpenObservable(this)
}

fun SlidingPaneLayout.openStateConsumer(): Consumer<in Boolean> {
    return SlidingPaneConsumers.slidingPaneConsumer(this)
}

fun SlidingPaneLayout.slideOffsets(): Observable<Float> {
    return PaneSlideObservables.observeSlide(this)
}
