/*
 * Emits RatingChangeEvents for a RatingBar. Subscribing installs a listener disposable as the
 * bar's change listener, and currentValue supplies the bar's present rating flagged false.
 */
package app.ui

import android.widget.RatingBar
import io.reactivex.rxjava3.core.Observer

/**
 * Observable of rating-bar changes.
 */
class RatingChangeObservable(
    private val ratingBar: RatingBar
) : AbstractValueObservable<RatingChangeEvent>() {

    override fun subscribeUpstream(observer: Observer<in RatingChangeEvent>) {
        // Stops when the main-thread check fails, leaving no listener attached.
        if (!RxMainThreadGuard.checkMainThread(observer)) return
        val listener = RatingListenerDisposable(ratingBar, observer)
        ratingBar.onRatingBarChangeListener = listener
        observer.onSubscribe(listener)
    }

    override fun currentValue(): RatingChangeEvent =
        RatingChangeEvent(ratingBar, ratingBar.rating, false)
}
