package app.ui

import android.widget.RatingBar

public fun RatingBar.ratingChanges(): AbstractValueObservable<RatingChangeEvent> = ratingFlowOf(this)

public fun RatingBar.ratingValues(): AbstractValueObservable<Float> = ratingValueFlowOf(this)
