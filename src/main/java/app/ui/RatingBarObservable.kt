/*
 * Observable of a RatingBar's rating that installs a change listener per subscriber and reports
 * the current rating as its initial value.
 */
package app.ui

import android.widget.RatingBar
import io.reactivex.rxjava3.core.Observer

internal class RatingBarObservable(
    private val ratingBar: RatingBar
) : AbstractValueObservable<Float>() {

    override fun subscribeUpstream(observer: Observer<in Float>) {
        // Off the main thread nothing is registered.
        if (!checkMainThread(observer)) return

        val listener = RatingBarChangeDisposable(ratingBar, observer)
        // Setting the listener replaces any existing one, so only the latest subscriber receives
        // changes.
        ratingBar.onRatingBarChangeListener = listener
        observer.onSubscribe(listener)
    }

    override fun currentValue() = ratingBar.rating
}
