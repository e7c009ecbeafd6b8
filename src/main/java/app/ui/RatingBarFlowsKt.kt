/*
 * Extensions that expose a rating bar's change events and its rating values as observables.
 */
package app.ui

import android.widget.RatingBar

public fun RatingBar.ratingChangeEvents(): AbstractValueObservable<RatingChangeEvent> = ratingFlowOf(this)

public fun RatingBar.ratingValues(): AbstractValueObservable<Float> = RatingBarObservable(this)
