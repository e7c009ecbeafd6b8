package app.ui

import android.content.Context
import android.util.TypedValue

/** Converts a length in dp to pixels on the given context's screen. */
fun dpToPx(dp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
