/*
 * Wraps a RatingBar in an observable of its rating change events.
 */
package app.ui

import android.widget.RatingBar

fun ratingFlowOf(ratingBar: RatingBar): AbstractValueObservable<RatingChangeEvent> =
    RatingChangeObservable(ratingBar)
