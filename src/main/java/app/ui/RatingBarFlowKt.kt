/*
 * Exposes a RatingBar's rating changes as an observable of Float values.
 */
package app.ui

import android.widget.RatingBar

fun RatingBar.ratingChanges(): AbstractValueObservable<Float> {
    return RatingBarObservable(this)
}
