/*
 * Forwards every rating bar change, from the user or from code, to an Rx observer until disposal,
 * which removes the listener on the main thread.
 */
package app.ui

import android.widget.RatingBar

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class RatingBarChangeDisposable(
    private val ratingBar: RatingBar,
    private val observer: Observer<in Float>
) : MainThreadDisposable(), RatingBar.OnRatingBarChangeListener {

    override fun onDispose() {
        ratingBar.onRatingBarChangeListener = null
    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (!isDisposed) {
            observer.onNext(rating)
        }
    }
}
