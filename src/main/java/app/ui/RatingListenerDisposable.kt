package app.ui

import android.widget.RatingBar
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits a [RatingChangeEvent] for each rating change of [ratingBar]. */
internal class RatingListenerDisposable(
    private val ratingBar: RatingBar,
    private val observer: Observer<in RatingChangeEvent>
) : MainThreadDisposable(), RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        if (!isDisposed) observer.onNext(RatingChangeEvent(bar, rating, fromUser))
    }

    override fun onDispose() {
        ratingBar.onRatingBarChangeListener = null
    }
}
