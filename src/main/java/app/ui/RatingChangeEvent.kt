/*
 * Holds a rating bar, its new rating, and whether user input caused the change.
 */
package app.ui

import android.widget.RatingBar

data class RatingChangeEvent(val ratingBar: RatingBar, val ratingValue: Float, val isFromUserInput: Boolean)
