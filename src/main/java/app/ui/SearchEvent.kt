package app.ui

import android.view.View

/** A layout change of a [View], with its new and old bounds. */
data class SearchEvent(
    val view: View,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val oldLeft: Int,
    val oldTop: Int,
    val oldRight: Int,
    val oldBottom: Int
)
